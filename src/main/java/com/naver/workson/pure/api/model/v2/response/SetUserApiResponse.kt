package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse
import com.naver.workson.pure.api.model.v2.User

/**
 * The body of a v2 user update call: the user and their personal meeting.
 */
@Keep
data class SetUserApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val user: User? = null,
    val personalMeeting: PersonalMeeting? = null
) : DefaultResponse(success, message)
