package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 participant search: the participants found by client id and the ids not found.
 */
@Keep
data class SearchUsersApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val foundParticipants: Map<String, Participant> = emptyMap(),
    val notFoundClientIds: List<String> = emptyList()
) : DefaultResponse(success, message)
