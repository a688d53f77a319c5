/*
 * Sends lifecycle heartbeat logs for the tracker. startHeartbeat either sends one heartbeat on a
 * new thread in extension mode or schedules a Timer that calls sendHeartbeat once a minute.
 * sendHeartbeat builds an NLog and saves the current session as previous-session info. When the
 * network is up it passes a JSON body to postHeartbeat, which runs the request on the calling
 * thread and stores a successful response as sampling info. stopHeartbeat cancels the timer.
 */
package com.navercorp.ntracker.ntrackersdk.system

import android.content.Context
import android.text.TextUtils
import com.navercorp.ntracker.ntrackersdk.NTrackerContext
import com.navercorp.ntracker.ntrackersdk.NTrackerLoggingOption
import com.navercorp.ntracker.ntrackersdk.log.NLog
import com.navercorp.ntracker.ntrackersdk.log.NLogLifecycle
import com.navercorp.ntracker.ntrackersdk.model.PreviousSessionInfo
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkClient
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkRequest
import com.navercorp.ntracker.ntrackersdk.util.GLog
import com.navercorp.ntracker.ntrackersdk.util.NetworkUtil
import com.navercorp.ntracker.ntrackersdk.util.SharedPreferenceManager
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray

internal class HeartbeatDelivery(
    private val context: Context?,
    private val appId: String?,
    private val endpoint: String?,
    private val networkClient: NTrackerNetworkClient?
) {
    private var heartbeatTimer: Timer? = null
    private var firstHeartbeatSent = false

    /**
     * 60,000 ms between timer runs; the first run starts 100 ms after startHeartbeat.
     */
    private val heartbeatIntervalMs = 1 * 60 * 1000L

    private val trackerContext = NTrackerContext.getInstance()

    private fun sendHeartbeat() {
        trackerContext.incrementRequestCount()

        // Only the first heartbeat in this object's life passes environmentInfo.appVersion,
        // because the flag is never reset. DeviceInfo sets that value to the previously stored
        // version when it changed, and to null otherwise. Later heartbeats pass null.
        val nlog = if (!firstHeartbeatSent) {
            firstHeartbeatSent = true

            val env = trackerContext.deviceInfo.environmentInfo
            val log = NLogLifecycle.Heartbeat(env.appVersion)
            NLog(NLog.LogType.LIFECYCLE, trackerContext, log.toMap(), null, isRealtimeLog = true, insertDatabase = true)
        }
        else {
            val log = NLogLifecycle.Heartbeat(null)
            NLog(NLog.LogType.LIFECYCLE, trackerContext, log.toMap(), null, isRealtimeLog = true, insertDatabase = true)
        }

        val items = JSONArray()
        items.put(nlog.toJson())

        // Saved before the network check, so the session's end time and elapsed seconds are
        // recorded even when the heartbeat is skipped offline.
        val sessionInfo = PreviousSessionInfo(
            sessionID = trackerContext.sessionId,
            endTime = nlog.createdAt,
            duration = trackerContext.getElapsedSeconds(),
            type = PreviousSessionInfo.SessionInfoType.HEARTBEAT)
        SharedPreferenceManager.savePreviousSessionInfo(sessionInfo)

        if (!NetworkUtil.INSTANCE.isNetworkAvailable(context)) {
            GLog.debug(logTag, "Network is not available. Skip heartbeat.")
            return
        }

        val requestBody = NTrackerNetworkRequest.toContent(items)
        GLog.debug(logTag, "send heartbeat request: $requestBody")

        val headers = trackerContext.getHeaders(DeliveryQueue.QueueType.EVENT).toMap()
        postHeartbeat(headers, requestBody)
    }


    private fun postHeartbeat(headers: Map<String, String>, body: String?) {
        if (TextUtils.isEmpty(body)) {
            GLog.error(logTag, "heartbeat send failed : no data")
            return
        }

        val request = NTrackerNetworkRequest(appId, endpoint, headers.toMutableMap(), body)
        // A null client gives a null result, which falls through to the generic failure log.
        val result = networkClient?.execute(request)

        if (result?.isSuccess() == true) {
            GLog.debug(logTag, "heartbeat send success!")

            // On success, a response body that is present replaces the stored sampling info.
            result.responseBody?.let {
                SharedPreferenceManager.samplingInfo = it
            }
        }
        else {
            if (result != null) {
                GLog.error(logTag, "heartbeat send failed : ${result.toErrorString()}")
            } else {
                GLog.error(logTag, "heartbeat send failed")
            }
        }
    }

    fun startHeartbeat() {
        // Extension mode sends a single heartbeat on a new thread and creates no timer, which is
        // why stopHeartbeat returns early in that mode.
        if (trackerContext.isExtension) {
            Thread {
                sendHeartbeat()
            }.start()

            return
        }

        if (trackerContext.loggingOptions.contains(NTrackerLoggingOption.DISABLE_APP_LIFECYCLE)) {
            GLog.debug(logTag, "heartbeat collect disabled.")
            return
        }

        GLog.debug(logTag, "start heartbeat")

        heartbeatTimer = Timer()
        // scheduleAtFixedRate runs sendHeartbeat on the Timer's own background thread, so the
        // blocking network call never runs on the caller's thread.
        heartbeatTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                sendHeartbeat()
            }
        }, 100, heartbeatIntervalMs)
    }

    fun stopHeartbeat() {
        if (trackerContext.isExtension) {
            return
        }

        GLog.debug(logTag, "stop heartbeat")
        // Cancelling discards pending runs; a later startHeartbeat builds a new Timer because a
        // cancelled java.util.Timer cannot be rescheduled.
        heartbeatTimer?.cancel()
        heartbeatTimer = null
    }

    companion object {
        private val logTag = HeartbeatDelivery::class.java.simpleName
    }
}
