package com.naver.workson.pure.api.model.v2_1.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of v2.1/meetings/{id}/participants.
 */
@Keep
data class WsoParticipantsResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val participants: List<WsoParticipant> = emptyList()
) : DefaultResponse(success, message)
