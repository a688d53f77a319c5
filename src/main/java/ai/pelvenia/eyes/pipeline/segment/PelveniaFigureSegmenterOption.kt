/*
 * Figure segmentation settings: a threshold plus flip and invert flags, each null until set.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaFigureSegmenterOption : PelveniaStageOption() {
    var figure_seg_threshold: Double? = null

    var flip: Boolean? = null
    var invert: Boolean? = null
}
