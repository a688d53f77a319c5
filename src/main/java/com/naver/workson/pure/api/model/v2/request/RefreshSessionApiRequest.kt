/*
 * Wraps a non-null refresh token as a v2 refresh request; create simply calls the constructor.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

@Keep
data class RefreshSessionApiRequest(
    val refreshToken: String
) {
    companion object {
        @JvmStatic
        fun create(refreshToken: String) = RefreshSessionApiRequest(refreshToken)
    }
}
