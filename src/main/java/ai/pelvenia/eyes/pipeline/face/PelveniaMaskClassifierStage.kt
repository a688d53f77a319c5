/*
 * Declares the face mask classifier stage, which gives the base stage only its name and no option.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaMaskClassifierStage : PelveniaPipelineStage(NAME) {

    companion object {
        val NAME = PipelineStage.FACE_MASK_CLASSIFIER.value
    }
}
