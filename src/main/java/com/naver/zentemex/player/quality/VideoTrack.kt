/*
 * Describes one selectable video track: its size, frame rate, resolution and HDR type, on top of
 * the fields Track already holds. The constructor defaults build on each other: resolution comes
 * from the smaller of width and height (0 when that is not positive), adaptive is true when
 * resolution is AUTO_RESOLUTION, and displayName is "AUTO" or e.g. "1080p". So a track built with
 * no size defaults to adaptive and "AUTO". scoreMatch ranks candidates against a wanted track.
 * toBuilder and VideoTrackBuilder carry every field, extras included, so a track can be changed
 * and rebuilt.
 */
package com.naver.zentemex.player.quality

import com.naver.zentemex.HdrType
import com.naver.zentemex.utils.MimeTypes
import kotlin.math.round

/**
 * 사용자가 선택 가능한 화질
 *
 * @property width 넓이(x축)
 * @property height 높이(y축)
 * @property resolution 해상도, 지정하지 않으면 넓이와 높이 중 작은 값으로 정해집니다.
 * @property frameRate 프레임 속도, 초당 프레임 수(f/s)
 * @property bitrate 대역폭, 초당 전송률(b/s)
 */
open class VideoTrack(
    id: String,
    bitrate: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val frameRate: Float = 0F,
    val resolution: Int = minOf(width, height).let { if (it > 0) it.roundBitrate() else 0 },
    state: Int = 0,
    adaptive: Boolean = resolution == AUTO_RESOLUTION,
    displayName: String = if (resolution == AUTO_RESOLUTION) "AUTO" else "${resolution}p",
    mimeType: String? = null,
    codecs: String? = null,
    containerMimeType: String? = null,
    val hdrType: HdrType = if ((mimeType == "video/dolby-vision" || MimeTypes.getMediaMimeTypeFromCodecs(codecs) == "video/dolby-vision")) {
        // Dolby Vision is chosen when either the declared mime type or the mime type derived from
        // the codecs string is "video/dolby-vision"; any other track gets NONE, since no other HDR
        // kind is detected here.
        HdrType.DOLBY_VISION
    } else {
        HdrType.NONE
    }
) : Track(
    id,
    bitrate,
    displayName,
    state,
    adaptive,
    mimeType,
    codecs,
    containerMimeType
), Comparable<VideoTrack> {

    // Equal only to another VideoTrack that passes Track's equality and has the same size, frame
    // rate and resolution; hdrType is not compared.
    override fun equals(other: Any?): Boolean {
        if (other is VideoTrack) {
            return super.equals(other)
                    && width == other.width
                    && height == other.height
                    && frameRate == other.frameRate
                    && resolution == other.resolution
        }
        return false
    }

    // Mixes the same fields as equals, so equal tracks always hash equally; hdrType is left out
    // here too.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + frameRate.hashCode()
        result = 31 * result + resolution
        return result
    }

    override fun toString() =
        "${super.toString()}, width=$width, height=$height, frameRate=$frameRate"

    // Orders by bitrate alone, so two tracks that differ in size but share a bitrate compare as 0
    // even though equals returns false.
    override fun compareTo(other: VideoTrack): Int {
        return bitrate.compareTo(other.bitrate)
    }

    /**
     * [target] 과 얼마나 일치하는지 0 ~ 100 점으로 계산합니다.
     */
    fun scoreMatch(target: VideoTrack): Int {
        // Both sides adaptive returns 100 at once, which beats any other sum: the weights below
        // add up to at most 33.
        if (target.isAdaptive && isAdaptive) {
            // 대상 퀄리티가 Adaptive 이고 선택 가능한 퀄리티가 Adaptive 면 우선 선택 되도록 한다.
            return 100
        }

        // 기본 점수
        var score = 0

        // mimeType
        if (!target.mimeType.isNullOrEmpty() && mimeType == target.mimeType) {
            // A null or empty target mime type never earns these points, even when this track's
            // mime type is null too.
            score += 12
        }

        // codec
        if (target.codecs != null && codecs == target.codecs) {
            score += 10
        }

        // resolution
        if (target.width > 0 && target.height > 0
            && width == target.width && height == target.height
        ) {
            // Exact width and height count only when the target states both as positive values.
            score += 4
        }
        if (target.resolution > 0 && resolution == target.resolution) {
            // Only a positive target resolution can score, so AUTO (0) and EMPTY (Int.MIN_VALUE)
            // targets never earn this.
            score += 4
        }

        // codec + mime/type
        if ((target.mimeType != null && mimeType != null
                    && MimeTypes.getMediaMimeTypeFromCodecs(target.codecs) == mimeType)
            || (target.mimeType != null && MimeTypes.getMediaMimeTypeFromCodecs(codecs) == target.mimeType)
        ) {
            // A cross match: the target's codecs map to this track's mime type, or this track's
            // codecs map to the target's mime type.
            score += 2
        }

        // frameRate
        if (target.frameRate > 0F && frameRate > 0F
            && round(frameRate) == round(target.frameRate)
        ) {
            // Rates are rounded to whole frames first: 29.97 and 30.0 both become 30.0 and earn
            // the point; 24.0 and 25.0 do not.
            score += 1
        }

        // 최대 100점에서 벗어나지 않도록 한다.
        return score.coerceAtMost(100)
    }

    override fun toBuilder(): VideoTrackBuilder {
        return VideoTrackBuilder(
            id,
            bitrate,
            width,
            height,
            frameRate,
            resolution,
            hdrType,
            state,
            isAdaptive,
            displayName,
            mimeType,
            codecs,
            containerMimeType,
            extras
        )
    }

    // A builder made with the empty constructor starts with zero size, zero frame rate, resolution
    // 0 and HDR NONE. build passes resolution and hdrType as given, so the constructor defaults
    // that would derive them from the size or the mime type never apply.
    class VideoTrackBuilder : Track.Builder {

        private var width = 0
        private var height = 0
        private var frameRate = 0F
        private var hdrType = HdrType.NONE
        private var resolution = 0

        constructor() : super()

        constructor(
            id: String,
            bitrate: Int,
            width: Int,
            height: Int,
            frameRate: Float,
            resolution: Int,
            hdrType: HdrType,
            state: Int,
            adaptive: Boolean,
            displayName: String,
            mimeType: String?,
            codecs: String?,
            containerMimeType: String?,
            extras: Map<String, Any>
        ) : super(id, bitrate, displayName, state, adaptive, mimeType, codecs, containerMimeType, extras) {
            this.width = width
            this.height = height
            this.frameRate = frameRate
            this.resolution = resolution
            this.hdrType = hdrType
        }

        fun setWidth(width: Int): VideoTrackBuilder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): VideoTrackBuilder {
            this.height = height
            return this
        }

        fun setFrameRate(frameRate: Float): VideoTrackBuilder {
            this.frameRate = frameRate
            return this
        }

        fun setHdrType(hdrType: HdrType): VideoTrackBuilder {
            this.hdrType = hdrType
            return this
        }

        fun setResolution(resolution: Int): VideoTrackBuilder {
            this.resolution = resolution
            return this
        }

        override fun build(): Track {
            return VideoTrack(
                id,
                bitrate,
                width,
                height,
                frameRate,
                resolution,
                state,
                isAdaptive,
                displayName,
                mimeType,
                codecs,
                containerMimeType,
                hdrType
            ).also {
                // The new track's extras are cleared and then filled from the builder, so they end
                // up matching the builder's map exactly.
                it.extras.clear()
                it.extras.putAll(extras)
            }
        }
    }

    // The empty and auto ids and resolutions mark tracks that are not real renditions;
    // AUTO_RESOLUTION is also the value that makes the constructor default a track to adaptive.
    companion object {
        const val EMPTY_ID = "video_empty"
        const val EMPTY_RESOLUTION = Int.MIN_VALUE
        const val AUTO_ID = "video_auto"
        const val AUTO_RESOLUTION = 0
        const val MAX_RESOLUTION = Int.MAX_VALUE / 2
    }
}
