/*
 * Parcelable v1 breakout-room info response built from the v2 API response. fromV2 copies success,
 * puts the v2 message into errorCode, wraps the v2 breakouts list in a BreakoutRooms holder and
 * passes rtc through unchanged. originalClassFromV2 returns the v2 class that fromV2 accepts.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo
import com.naver.workson.pure.api.room.BreakoutRoomsInfo

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WhaleOnBreakoutRoomsGetInfoResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val breakoutRoomsInfo: BreakoutRooms? = null,
    val webRtcInfo: WebRtcInfo? = null
) : WhaleOnDefaultResponse, Parcelable {

    /**
     * A missing holder yields an empty list, and null entries are dropped, so callers only see
     * real rooms; for example [roomA, null] returns [roomA].
     */
    fun getBreakoutRooms(): List<BreakoutRoomsInfo.BreakoutRoom> {
        return (breakoutRoomsInfo?.breakoutRooms ?: emptyList()).filterNotNull()
    }

    @Keep
    @Parcelize
    data class BreakoutRooms(
        var breakoutRooms: List<BreakoutRoomsInfo.BreakoutRoom?> = emptyList()
    ) : Parcelable

    companion object {
        @JvmStatic
        fun originalClassFromV2(): Class<BreakoutRoomsGetInfoApiResponse> = BreakoutRoomsGetInfoApiResponse::class.java

        @JvmStatic
        fun fromV2(responseV2: BreakoutRoomsGetInfoApiResponse): WhaleOnBreakoutRoomsGetInfoResponse {
            // errorMessage keeps its null default here; the v2 message ends up in errorCode.
            return WhaleOnBreakoutRoomsGetInfoResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                breakoutRoomsInfo = BreakoutRooms().apply { breakoutRooms = responseV2.breakouts },
                webRtcInfo = responseV2.rtc
            )
        }
    }
}
