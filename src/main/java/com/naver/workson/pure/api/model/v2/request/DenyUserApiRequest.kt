/*
 * Builds the v2 deny-user body from the v1 request; the v1 participant client ID becomes
 * targetClientId, which is a non-null String in this body.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnDenyUserRequest

import kotlin.jvm.JvmStatic

@Keep
data class DenyUserApiRequest(
    val targetClientId: String
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnDenyUserRequest): DenyUserApiRequest {
            return DenyUserApiRequest(
                targetClientId = request.participantClientId
            )
        }
    }
}
