package com.navercorp.ntracker.ntrackersdk

/**
 * An event that NTracker sends: its params carry at least a "type".
 */
interface NLogEvent {
    fun toParams(): Map<String, Any>
}
