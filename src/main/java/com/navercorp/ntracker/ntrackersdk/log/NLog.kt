package com.navercorp.ntracker.ntrackersdk.log

import com.navercorp.ntracker.ntrackersdk.NLogParam
import com.navercorp.ntracker.ntrackersdk.NTrackerContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * One log as the collector takes it: the app's and the device's fields, the user info, and one
 * event under "evts" (the event's params, the na.* params and the event-group params).
 */
class NLog @JvmOverloads constructor(
    val logType: LogType,
    context: NTrackerContext,
    params: Map<String, Any?>,
    naParams: Map<String, Any?>? = null,
    eventGroupParams: List<NLogParam>? = null,
    eventCalibration: Boolean = true,
    isRealtimeLog: Boolean = false,
    appId: String? = null,
    corp: String? = null,
    service: String? = null,
    insertDatabase: Boolean = false,
) {
    enum class LogType { LIFECYCLE, EVENT, PERFORMANCE, ANONYMOUS }

    val timestamp: Long = System.currentTimeMillis()
    val createdAt: Long = timestamp

    /** Realtime logs (the heartbeat) are sent at once; the others wait for the next delivery. */
    val isFlushNow: Boolean = isRealtimeLog || !insertDatabase

    private val json: JSONObject = JSONObject().apply {
        put("corp", corp ?: context.nLogCorp)
        put("svc", service ?: context.nLogService)
        put("app_id", appId ?: context.appId)
        put("sdk_ver", NTrackerContext.sdkVersion)
        put("session_id", context.sessionId)
        put("os", "Android")
        put("os_ver", context.deviceInfo.osVersion)
        put("app_ver", context.deviceInfo.appVersionName)
        if (logType != LogType.ANONYMOUS) {
            put("usr", JSONObject(context.getUserInfoMap(true)))
        }
        val event = JSONObject()
        event.put("evt_ts", timestamp)
        if (eventCalibration) {
            event.put("evt_elapsed", (android.os.SystemClock.elapsedRealtime() - context.bootTime))
        }
        for ((key, value) in params) {
            event.put(key, toJsonValue(value))
        }
        naParams?.forEach { (key, value) -> event.put(key, toJsonValue(value)) }
        eventGroupParams?.forEach { event.put(it.key, toJsonValue(it.value)) }
        put("evts", JSONArray().put(event))
    }

    val bytes: ByteArray
        get() = json.toString().toByteArray(Charsets.UTF_8)

    fun toJson(): JSONObject = json

    private fun toJsonValue(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject(value.entries.associate { it.key.toString() to toJsonValue(it.value) })
        is Collection<*> -> JSONArray(value.map { toJsonValue(it) })
        else -> value
    }
}
