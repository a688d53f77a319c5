/*
 * Holds the frame skipper's one setting, an integer threshold left null until assigned.
 */
package ai.pelvenia.eyes.pipeline.face.optimizer

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

@Keep
class PelveniaFrameSkipperOption : PelveniaStageOption() {
    var threshold: Int? = null
}
