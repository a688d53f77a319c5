package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of v2/session: the session token sent with later calls and the token that renews it.
 */
@Keep
data class SessionApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val sessionToken: String? = null,
    val refreshToken: String? = null
) : DefaultResponse(success, message) {
    companion object {
        /**
         * A success with no tokens, for paths that need no new session token.
         */
        @JvmStatic
        fun createSuccessStub(): SessionApiResponse = SessionApiResponse(success = true)
    }
}
