/*
 * Wraps a non-null client id as a v2 session request; create simply calls the constructor.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

@Keep
data class SessionApiRequest(
    val clientId: String
) {
    companion object {
        @JvmStatic
        fun create(clientId: String) = SessionApiRequest(clientId)
    }
}
