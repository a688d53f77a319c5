package com.naver.zentemex.player.quality

import com.naver.zentemex.utils.doubleSecondsToMillis
import com.naver.zentemex.utils.millisToSeconds

/**
 * 영상 화질
 *
 * @property id 퀄리티 식별자
 * @property resolution 세로 해상도
 * @property displayName 화면에 노출 될 이름
 * @property bitrate 초당 전송 데이터 비트수
 */
@Deprecated("use VideoTrack")
class VideoQuality @JvmOverloads constructor(
    id: String,
    resolution: Int,
    displayName: String = if (resolution == AUTO_RESOLUTION2) "AUTO" else "${resolution}p",
    bitrate: Double = 0.0,
    width: Int = 0,
    height: Int = 0,
    frameRate: Float = 0F
) : VideoTrack(
    id,
    doubleSecondsToMillis(bitrate),
    width,
    height,
    frameRate,
    resolution,
    0,
    resolution == AUTO_RESOLUTION2,
    displayName
) {

    /**
     * Adaptive 퀄리티 여부
     */
    val isAuto: Boolean
        get() = isAdaptive

    /**
     * The bitrate default goes through millisToSeconds, so the constructor receives the same unit
     * it converts from. Adaptive is recomputed from resolution, state stays 0, and mimeType,
     * codecs and extras are not carried over.
     */
    fun copy(
        id: String = this.id,
        resolution: Int = this.resolution,
        displayName: String = this.displayName,
        bitrate: Double  = millisToSeconds(this.bitrate),
        width: Int = this.width,
        height: Int = this.height,
        frameRate: Float = this.frameRate
    ): VideoQuality {
        return VideoQuality(
            id = id,
            resolution = resolution,
            displayName = displayName,
            bitrate = bitrate,
            width = width,
            height = height,
            frameRate = frameRate
        )
    }

    /**
     * Each value matches its VideoTrack counterpart. VideoQuality tests AUTO_RESOLUTION2 while
     * VideoTrack's defaults test AUTO_RESOLUTION, so both must stay 0.
     */
    companion object CREATOR {
        /**
         * 화질 없음
         */
        @Deprecated("use VideoTrack.ID_EMPTY")
        const val EMPTY_ID2 = "video_empty"
        @Deprecated("use VideoTrack.RESOLUTION_EMPTY")
        const val EMPTY_RESOLUTION2 = Int.MIN_VALUE
        @Deprecated("use VideoTrack.ID_AUTO")
        const val AUTO_ID2 = "video_auto"
        @Deprecated("use VideoTrack.RESOLUTION_AUTO")
        const val AUTO_RESOLUTION2 = 0
        @Deprecated("use VideoTrack.RESOLUTION_MAX")
        const val MAX_RESOLUTION2 = Int.MAX_VALUE / 2

        /**
         * 화질 없음
         */
        val EMPTY = VideoQuality(VideoTrack.EMPTY_ID, VideoTrack.EMPTY_RESOLUTION)
    }
}

/**
 * The deprecated quality view of a video track: the same id, size and name, and the bitrate in the
 * unit VideoQuality's constructor converts from.
 */
fun VideoTrack.toVideoQuality(): VideoQuality =
    VideoQuality(id, resolution, displayName, millisToSeconds(bitrate), width, height, frameRate)
