/*
 * Holds optional face detector settings, each null until a configuring block assigns it.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaDetectorOption : PelveniaStageOption() {
    var use_filter: Boolean? = null
    var bounding_box_threshold: Double? = null
}
