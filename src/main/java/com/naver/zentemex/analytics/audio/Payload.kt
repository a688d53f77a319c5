package com.naver.zentemex.analytics.audio

import com.google.gson.annotations.SerializedName

/**
 * Log payload holding the log version and the [EventLog] entries.
 */
data class Payload(
        @SerializedName("logver")
        val logver: String = "1.3",

        @SerializedName("logs")
        val logs: List<EventLog> = listOf(EventLog())
) {

}
