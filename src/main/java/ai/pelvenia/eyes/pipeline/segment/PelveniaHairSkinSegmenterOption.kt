/*
 * Hair and skin segmentation settings: one threshold, separate flags for the hair and skin
 * segments, and flip and invert flags, all starting null.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaHairSkinSegmenterOption : PelveniaStageOption() {
    var hair_skin_seg_threshold: Double? = null

    var on_hair_segment: Boolean? = null
    var on_skin_segment: Boolean? = null

    var flip: Boolean? = null
    var invert: Boolean? = null
}
