package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 meeting lookup.
 */
@Keep
data class GetConferenceApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val meeting: Meeting? = null,
    val isPersonalMeeting: Boolean = false,
    val createdByMe: Boolean = false,
    val rtc: WebRtcInfo? = null
) : DefaultResponse(success, message)
