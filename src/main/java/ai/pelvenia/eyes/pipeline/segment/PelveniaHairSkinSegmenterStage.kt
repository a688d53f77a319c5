/*
 * Builds the hair and skin segmentation stage by applying the caller's block to a new option
 * object, which the base stage receives along with NAME.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaHairSkinSegmenterStage(block: PelveniaHairSkinSegmenterOption.() -> Unit = {}) :
    PelveniaPipelineStage(NAME, PelveniaHairSkinSegmenterOption().apply(block)) {
    companion object {
        val NAME: String = PipelineStage.HAIR_SKIN_SEGMENTER.value
    }
}
