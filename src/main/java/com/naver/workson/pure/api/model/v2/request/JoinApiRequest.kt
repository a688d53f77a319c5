/*
 * Builds the v2 join body from the v1 join request, copying password, invite code, display name,
 * profile image, overlay frame and media server as they are.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest

import kotlin.jvm.JvmStatic

@Keep
data class JoinApiRequest(
    val password: String?,
    val inviteCode: String?,
    val displayName: String?,
    val profileImageUrl: String?,
    val overlayFrame: String?,
    val enableBreakoutRoomsFeature: Boolean,
    val mediaServer: String?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnJoinRequest): JoinApiRequest {
            // enableBreakoutRoomsFeature is not read from the v1 request; every body built here
            // sends false, whatever the v1 request holds.
            return JoinApiRequest(
                password = request.password,
                inviteCode = request.inviteCode,
                displayName = request.displayName,
                profileImageUrl = request.profileImageUrl,
                overlayFrame = request.overlayFrame,
                enableBreakoutRoomsFeature = false,
                mediaServer = request.mediaServer
            )
        }
    }
}
