/*
 * Request body for a join call with password, invite code and display details. fromV1 copies all
 * five fields unchanged from the v1 join request, so nulls pass through as null.
 */
package com.naver.workson.pure.api.model.v2_1.request

import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest

class WsoJoinApiRequest(
    val password: String?,
    val inviteCode: String?,
    val displayName: String?,
    val profileImageUrl: String?,
    val overlayFrame: String?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnJoinRequest) =
            WsoJoinApiRequest(
                password = request.password,
                inviteCode = request.inviteCode,
                displayName = request.displayName,
                profileImageUrl = request.profileImageUrl,
                overlayFrame = request.overlayFrame
            )
    }
}
