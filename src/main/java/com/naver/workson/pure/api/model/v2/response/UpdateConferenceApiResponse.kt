package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 meeting update call: the meeting and its settings.
 */
@Keep
data class UpdateConferenceApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val meeting: Meeting? = null,
    val settings: Settings? = null
) : DefaultResponse(success, message)
