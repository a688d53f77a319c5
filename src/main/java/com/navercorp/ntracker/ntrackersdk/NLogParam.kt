package com.navercorp.ntracker.ntrackersdk

/**
 * One named value added to an event.
 */
interface NLogParam {
    val key: String
    val value: Any
}
