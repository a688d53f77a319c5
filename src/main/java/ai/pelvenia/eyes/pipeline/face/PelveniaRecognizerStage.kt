/*
 * Declares the face recognizer stage, which gives the base stage only its name and no option
 * object.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaRecognizerStage : PelveniaPipelineStage(NAME) {
    companion object {
        val NAME = PipelineStage.FACE_RECOGNIZER.value
    }
}
