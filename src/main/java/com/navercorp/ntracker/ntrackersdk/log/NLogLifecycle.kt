package com.navercorp.ntracker.ntrackersdk.log

import com.navercorp.ntracker.ntrackersdk.ScreenInfo
import com.navercorp.ntracker.ntrackersdk.model.PreviousSessionInfo

/**
 * The app lifecycle logs that the SDK sends on its own; toMap gives the event's params.
 */
sealed class NLogLifecycle(private val type: NTrackerLogType) {
    protected abstract fun fields(): List<Pair<String, Any>?>

    fun toMap(): Map<String, Any> =
        (listOf("type" to type.label, "nlog_send_type" to 1) + fields().filterNotNull()).toMap()

    class AppOpen(val referrer: String?, val clickTime: Long, val installTime: Long) :
        NLogLifecycle(NTrackerLogType.APP_OPEN) {
        override fun fields() = listOf(
            referrer?.let { "ref" to it },
            "ref_click_ts" to clickTime,
            "ref_install_ts" to installTime,
        )
    }

    class SessionStart(val activityName: String, val previous: PreviousSessionInfo?) :
        NLogLifecycle(NTrackerLogType.SESSION_START) {
        override fun fields() = listOf(
            "activity" to activityName,
            previous?.toJson()?.let { "prev_session" to it },
        )
    }

    class SessionEnd(val elapsedSeconds: Long, val requestCount: Int, val activityName: String) :
        NLogLifecycle(NTrackerLogType.SESSION_END) {
        override fun fields() = listOf(
            "duration" to elapsedSeconds,
            "request_count" to requestCount,
            "activity" to activityName,
        )
    }

    class ScreenStart(val screenInfo: ScreenInfo) : NLogLifecycle(NTrackerLogType.SCREEN_START) {
        override fun fields() = screenFields(screenInfo)
    }

    class ScreenStop(val screenInfo: ScreenInfo, val duration: Long) : NLogLifecycle(NTrackerLogType.SCREEN_END) {
        override fun fields() = screenFields(screenInfo) + ("duration" to duration)
    }

    class Heartbeat(val previousAppVersion: String?) : NLogLifecycle(NTrackerLogType.HEARTBEAT) {
        override fun fields() = listOf(previousAppVersion?.let { "prev_app_ver" to it })
    }

    companion object {
        private fun screenFields(info: ScreenInfo) = listOf(
            "screen_name" to info.screenName,
            "screen_id" to info.instanceId,
            "screen_type" to info.type.label,
            info.parentScreenName?.let { "parent_screen_name" to it },
            info.parentInstanceId?.let { "parent_screen_id" to it },
        )
    }
}
