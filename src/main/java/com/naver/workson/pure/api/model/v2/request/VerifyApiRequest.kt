/*
 * Converts a v1 invitation-verification request into the v2 verify request.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnVerifyInvitationRequest

@Keep
data class VerifyApiRequest(
    val password: String?,
    val inviteCode: String?,
    val displayName: String?,
    val mediaServer: String
) {
    companion object {
        @JvmStatic
        fun fromV1(
            request: WhaleOnVerifyInvitationRequest,
            displayName: String?
        ): VerifyApiRequest {
            // The display name is taken from the caller's argument rather than the v1 request;
            // password, invite code and media server are copied unchanged.
            return VerifyApiRequest(
                password = request.password,
                inviteCode = request.inviteCode,
                displayName = displayName,
                mediaServer = request.mediaServer
            )
        }
    }
}
