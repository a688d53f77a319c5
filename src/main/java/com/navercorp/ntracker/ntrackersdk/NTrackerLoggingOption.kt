package com.navercorp.ntracker.ntrackersdk

/**
 * Options of the SDK's logging, given to configure.
 */
enum class NTrackerLoggingOption {
    DISABLE_APP_LIFECYCLE,
    DISABLE_ADID,
    COLLECT_IAB,
    COLLECT_SCREEN_LIFECYCLE,
}
