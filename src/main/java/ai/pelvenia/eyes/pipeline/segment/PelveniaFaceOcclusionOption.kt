/*
 * Face occlusion settings, a single threshold that stays null until set.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaFaceOcclusionOption : PelveniaStageOption() {
    var occlusion_threshold: Double? = null
}
