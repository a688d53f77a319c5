package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse
import com.naver.workson.pure.api.room.BreakoutRoomsInfo

/**
 * The body of a v2 breakout-rooms lookup.
 */
@Keep
data class BreakoutRoomsGetInfoApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val breakouts: List<BreakoutRoomsInfo.BreakoutRoom?> = emptyList(),
    val rtc: WebRtcInfo? = null
) : DefaultResponse(success, message)
