/*
 * Builds the v2 messaging-URL invalidation body from the v1 request by copying its single field k
 * unchanged, null included, so both bodies carry the same value.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnInvalidateMessagingUrlRequest

import kotlin.jvm.JvmStatic

@Keep
data class InvalidateMessagingUrlApiRequest(
    val k: String?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnInvalidateMessagingUrlRequest): InvalidateMessagingUrlApiRequest {
            return InvalidateMessagingUrlApiRequest(
                k = request.k
            )
        }
    }
}
