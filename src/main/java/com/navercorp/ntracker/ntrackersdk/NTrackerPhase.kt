package com.navercorp.ntracker.ntrackersdk

/**
 * The phase of the collector: DEBUG sends to the staging collector, RELEASE to the service one.
 */
enum class NTrackerPhase(val label: String) {
    DEBUG("debug"),
    RELEASE("release"),
}
