package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 host claim call: its success flag and server message.
 */
@Keep
data class ClaimHostApiResponse(
    override val success: Boolean = false,
    override val message: String? = null
) : DefaultResponse(success, message)
