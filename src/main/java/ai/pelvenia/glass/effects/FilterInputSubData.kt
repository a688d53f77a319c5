package ai.pelvenia.glass.effects

/**
 * use this data class object to set the GlassEffector filter.process input data.
 */
data class FilterInputSubData(
    var inputPixelFormat: PixelFormatType = PixelFormatType.RGBA8888,
    var outputPixelFormat: PixelFormatType = PixelFormatType.RGBA8888,
    var rotationDegree: RotationDegrees = RotationDegrees.DEGREES_0,
    var segmentBackgroundImageMirrored: Boolean = false,
    var segmentMask: SegmentMask = SegmentMask()
) {
}
