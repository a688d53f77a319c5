/*
 * Carries the options for preparing a meeting through the v2 API; the nullable fields may be left
 * unset, while the four feature flags must always be given.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest

@Keep
data class PrepareApiRequest(
    val password: String?,
    val title: String?,
    val displayName: String?,
    val maxParticipantCount: Int?,
    val usePersonalMeetingId: Boolean,
    val enableJoinAnytime: Boolean?,
    val enableWaitingRoom: Boolean,
    val enableLectureMode: Boolean,
    val enableBreakoutRoomsFeature: Boolean,
    val mediaServer: String?
) {
    /**
     * The lecture-mode flag comes from the caller, not from the v1 request; the v1 room name maps
     * to title and the personal-channel flag to usePersonalMeetingId.
     */
    companion object {
        // V1 requests leave the participant limit and join-anytime setting unset
        @JvmStatic
        fun fromV1(request: WhaleOnPrepareRequest, enableLectureMode: Boolean) = PrepareApiRequest(
            request.password,
            request.roomName,
            request.displayName,
            null,
            request.isUsingPersonalChannelId,
            null,
            request.isEnableWaitingRoom,
            enableLectureMode,
            request.isEnableBreakoutRoomsFeature,
            request.mediaServer
        )
    }
}
