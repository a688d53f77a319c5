package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse
import com.naver.workson.pure.api.model.v2.User

/**
 * The body of v2/user: the user, their personal meeting, and their ongoing and scheduled meetings.
 */
@Keep
data class GetUserApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val user: User? = null,
    val personalMeeting: PersonalMeeting? = null,
    val ongoingMeetings: List<OngoingMeeting> = emptyList(),
    val scheduledMeetings: List<ScheduledMeeting> = emptyList()
) : DefaultResponse(success, message) {
    @Keep
    data class OngoingMeeting(
        val id: String? = null,
        val title: String? = null,
        val password: String? = null,
        val settings: Settings? = null,
        val createdAt: String? = null,
        val expireAt: String? = null,
        val inviteUrl: String? = null,
        val whaleOnSessionId: String? = null,
        val isStartedWithPreparation: Boolean = false
    )

    @Keep
    data class ScheduledMeeting(
        val id: String? = null,
        val scheduledAt: String? = null,
        val title: String? = null,
        val password: String? = null,
        val settings: Settings? = null
    )
}
