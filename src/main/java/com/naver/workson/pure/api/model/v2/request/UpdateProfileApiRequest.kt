/*
 * Converts a list of v1 participant profile updates into v2 update requests, copying each profile
 * field one to one.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest

@Keep
data class UpdateProfileApiRequest(
    val targetClientId: String,
    val displayName: String?,
    val profileImageUrl: String?,
    val overlayFrame: String?,
    val location: String?,
    val raiseHand: Boolean?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: List<WhaleOnUpdateProfileRequest>): List<UpdateProfileApiRequest> {
            // Produces one output per input, in the same order, so an empty list yields an empty
            // list; a null participant client id becomes an empty target id rather than failing.
            return request.map {
                UpdateProfileApiRequest(
                    targetClientId = it.participantClientId ?: "",
                    displayName = it.displayName,
                    profileImageUrl = it.profileImageUrl,
                    overlayFrame = it.overlayFrame,
                    location = it.location,
                    raiseHand = it.raiseHand
                )
            }
        }
    }
}
