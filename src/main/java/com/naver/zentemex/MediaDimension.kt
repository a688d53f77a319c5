package com.naver.zentemex

/**
 * How a media's picture is laid out and shown: flat or spherical, projection, stereo layout and
 * orientation (degrees), copy protection and HDR format.
 */
data class MediaDimension @JvmOverloads constructor(
    val type: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    val projectionType: MediaProjectionType = MediaProjectionType.PROJECTION_PLAIN,
    val stereoMode: MediaStereoMode = MediaStereoMode.STEREO_MONO,
    val pitch: Float = 0f,
    val roll: Float = 0f,
    val yaw: Float = 0f,
    val isCopyProtected: Boolean = false,
    val hdrType: HdrType = HdrType.NONE,
    val extras: Map<String, Any> = emptyMap()
) {
    companion object {
        @JvmField
        val DEFAULT = MediaDimension()

        /** An audio-only stream: no picture to lay out. */
        @JvmField
        val AUDIO = MediaDimension(type = MediaDimensionType.DIMENSION_EMPTY)
    }
}
