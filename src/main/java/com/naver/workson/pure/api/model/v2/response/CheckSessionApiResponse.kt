package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 session check: whether the meeting's session is running and how often to ask.
 */
@Keep
data class CheckSessionApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val meeting: Meeting? = null,
    @SerializedName("hasSession") private val session: Boolean = false,
    val scheduledAt: String? = null,
    val apiPollingIntervalSeconds: Int = 0
) : DefaultResponse(success, message) {
    fun hasSession(): Boolean = session
}
