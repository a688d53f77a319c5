/*
 * Options passed to GlassEffector's native create and updateOptions calls, grouping LUT, segment
 * and skin smooth settings; every filter is disabled by default.
 */
package ai.pelvenia.glass.effects

data class FilterOptions(
    // lut filter
    var enableLutFilter: Boolean = false,
    var lutIntensity: Float = 0.5f,
    var lutFilterFilePath: String = "",
    // segment filter
    var enableSegmentFilter: Boolean = false,
    var segmentEnableBlur: Boolean = false,
    var segmentBlurKernelRatio: Float = 0.5f,
    var segmentBackgroundColor: Int = 0x4000ff,
    var segmentBackgroundImagePath: String = "",
    // skin smooth filter
    var enableSkinSmoothFilter: Boolean = false,
    var skinSmoothIntensity: Float = 0.7f
)
