package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse
import com.naver.workson.pure.api.room.BreakoutRoomsInfo

/**
 * The body of a v2 breakout-rooms update.
 */
@Keep
data class BreakoutRoomsUpdateApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val breakouts: List<BreakoutRoomsInfo.BreakoutRoom?> = emptyList()
) : DefaultResponse(success, message)
