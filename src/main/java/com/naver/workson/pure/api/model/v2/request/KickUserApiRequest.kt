/*
 * Builds the v2 kick-user body from the v1 request, renaming the participant client ID to
 * targetClientId; it has the same shape as the deny-user body.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnKickUserRequest

import kotlin.jvm.JvmStatic

@Keep
data class KickUserApiRequest(
    val targetClientId: String
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnKickUserRequest): KickUserApiRequest {
            return KickUserApiRequest(
                targetClientId = request.participantClientId
            )
        }
    }
}
