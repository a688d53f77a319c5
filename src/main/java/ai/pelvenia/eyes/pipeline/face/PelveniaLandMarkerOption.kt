/*
 * Holds optional face landmarker settings, both flags and thresholds, each null until a
 * configuring block assigns it.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaLandMarkerOption : PelveniaStageOption() {
    var use_filter: Boolean? = null
    var eye_blink_detect: Boolean? = null
    var adjust_bounding_box: Boolean? = null
    var mouth_open_threshold: Double? = null
    var eye_open_threshold: Double? = null
    var support_240_contour: Boolean? = null
}
