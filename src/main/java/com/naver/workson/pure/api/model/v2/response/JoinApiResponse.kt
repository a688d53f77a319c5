package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.response.WhaleOnPartnerMeeting
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 join call: the meeting, the joining participant and the media tokens.
 */
@Keep
data class JoinApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val meeting: Meeting? = null,
    val participant: Participant? = null,
    val isPersonalMeeting: Boolean = false,
    val createdByMe: Boolean = false,
    val partnerMeeting: WhaleOnPartnerMeeting? = null,
    val rtcInfo: WebRtcInfo? = null
) : DefaultResponse(success, message)
