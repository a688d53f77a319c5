/*
 * Builds the v2 breakout-rooms update body from the v1 request by carrying over its room list
 * unchanged; a null list on the v1 side stays null here.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest

import kotlin.jvm.JvmStatic

@Keep
data class BreakoutRoomsUpdateApiRequest(
    val breakouts: List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest>?
) {
    companion object {
        @JvmStatic
        fun fromV1(data: WhaleOnBreakoutRoomsUpdateRequest): BreakoutRoomsUpdateApiRequest {
            return BreakoutRoomsUpdateApiRequest(breakouts = data.breakoutRooms)
        }
    }
}
