/*
 * Converts a v1 conference update request into the v2 request shape. The room name becomes the
 * title, and permissions and the lower-all-hands flag are copied as they are. The v1 feature
 * switches are folded into one Settings object through its builder. Lecturer is always sent as
 * null.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest
import com.naver.workson.pure.api.model.v2.response.Settings

@Keep
data class UpdateConferenceApiRequest(
    val title: String?,
    val lecturer: String?,
    val settings: Settings?,
    val permissions: Map<String, String>?,
    val lowerAllHands: Boolean?
) {
    companion object {
        /**
         * Lets Java callers invoke fromV1 directly on the class.
         */
        @JvmStatic
        fun fromV1(
            request: WhaleOnUpdateConferenceRequest,
            enableLectureMode: Boolean
        ): UpdateConferenceApiRequest {
            return UpdateConferenceApiRequest(
                title = request.roomName,
                lecturer = null,
                settings = Settings.Builder().apply {
                    enableWaitingRoom(request.isEnableWaitingRoom)
                    enableMic(request.isEnableMic)
                    enableCam(request.isEnableCam)
                    enablePrivateChat(request.isEnablePrivateChat)
                    enablePublicChat(request.isEnablePublicChat)
                    enableScreenShare(request.isEnableScreenShare)
                    // Lecture mode comes from the caller's argument, not from the v1 request, so
                    // the caller must supply it separately.
                    enableLectureMode(enableLectureMode)
                    locked(request.lock)
                    maxParticipantCount(request.maxParticipantCount)
                }.build(),
                permissions = request.permissions,
                lowerAllHands = request.isLowerAllHands
            )
        }
    }
}
