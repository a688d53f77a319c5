/*
 * Describes how the previous session ended and converts it to and from a flat JSON string. Both
 * directions use the KEY_ constants, so toJson and parse must keep the same keys. Both return null
 * instead of throwing.
 */
package com.navercorp.ntracker.ntrackersdk.model

import org.json.JSONObject

data class PreviousSessionInfo(
    val sessionID: String,
    val endTime: Long,
    val duration: Long,
    val type: SessionInfoType
) {

    enum class SessionInfoType(val value: String) {
        SESSION_END("session_end")
        , HEARTBEAT("heartbeat")
    }

    fun toJson(): String? {
        val jsonMap = mapOf(
            PreviousSessionInfo.KEY_SESSION_ID to sessionID,
            PreviousSessionInfo.KEY_END_TIME to endTime,
            PreviousSessionInfo.KEY_DURATION to duration,
            PreviousSessionInfo.KEY_TYPE to type.value,
        )

        return try {
            // endTime and duration are stored as JSON numbers, and type is stored as its string
            // value, for example "heartbeat".
            JSONObject(jsonMap).toString()
        } catch (ex: Exception) {
            null
        }
    }

    companion object {
        const val KEY_SESSION_ID = "sessionID"
        const val KEY_END_TIME = "endTime"
        const val KEY_DURATION = "duration"
        const val KEY_TYPE = "type"

        fun parse(sessionInfoJson: String?): PreviousSessionInfo? {
            return try {
                // Null input returns null before any parsing. A missing key, or a non-numeric
                // endTime or duration, throws and also yields null.
                val jsonObject = JSONObject(sessionInfoJson ?: return null)
                PreviousSessionInfo(
                    jsonObject.getString(KEY_SESSION_ID),
                    jsonObject.getLong(KEY_END_TIME),
                    jsonObject.getLong(KEY_DURATION),
                    if (jsonObject.getString(KEY_TYPE) == SessionInfoType.SESSION_END.value)
                        SessionInfoType.SESSION_END
                    else
                        SessionInfoType.HEARTBEAT
                )
            } catch (ex: Exception) {
                null
            }
        }
    }
}
