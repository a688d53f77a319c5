package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 participants call.
 */
@Keep
data class ParticipantsApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val participants: List<Participant> = emptyList()
) : DefaultResponse(success, message)
