/*
 * Parcelable v1 response for a breakout-room update, built from the v2 update response by fromV2,
 * which copies success, moves message into errorCode and wraps breakouts in BreakoutRoomInfo. Both
 * the holder and its list may be null; the two derived properties turn those cases into an empty
 * list or false.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse
import com.naver.workson.pure.api.room.BreakoutRoomsInfo

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WhaleOnBreakoutRoomsUpdateResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val breakoutRoomsInfo: BreakoutRoomInfo? = null
) : WhaleOnDefaultResponse, Parcelable {

    /**
     * Null holder or null list both give an empty list, but null entries are kept, unlike
     * getBreakoutRooms in the get-info response.
     */
    val breakoutRooms: List<BreakoutRoomsInfo.BreakoutRoom?>
        get() {
            val breakoutRooms = breakoutRoomsInfo?.breakoutRooms
            return breakoutRooms ?: emptyList()
        }

    /**
     * True only when a non-null, non-empty list is present; a list holding only nulls, such as
     * [null], still counts as enabled.
     */
    val isEnabledBreakoutRooms: Boolean
        get() = breakoutRoomsInfo?.breakoutRooms?.isNotEmpty() == true

    @Keep
    @Parcelize
    data class BreakoutRoomInfo(
        var breakoutRooms: List<BreakoutRoomsInfo.BreakoutRoom?>? = null
    ) : Parcelable

    companion object {
        @JvmStatic
        fun originalClassFromV2(): Class<BreakoutRoomsUpdateApiResponse> = BreakoutRoomsUpdateApiResponse::class.java

        @JvmStatic
        fun fromV2(responseV2: BreakoutRoomsUpdateApiResponse): WhaleOnBreakoutRoomsUpdateResponse {
            // errorMessage stays null, and a null v2 breakouts list is kept as null inside the
            // holder.
            return WhaleOnBreakoutRoomsUpdateResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                breakoutRoomsInfo = BreakoutRoomInfo().apply {
                    breakoutRooms = responseV2.breakouts
                }
            )
        }
    }
}
