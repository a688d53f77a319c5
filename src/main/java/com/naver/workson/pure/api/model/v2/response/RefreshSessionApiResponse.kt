package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of v2/session/refresh: the renewed session token and refresh token.
 */
@Keep
data class RefreshSessionApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val sessionToken: String? = null,
    val refreshToken: String? = null
) : DefaultResponse(success, message)
