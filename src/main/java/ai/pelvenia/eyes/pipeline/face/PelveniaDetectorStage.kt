/*
 * Builds the face detector stage by running the caller's block on a new PelveniaDetectorOption and
 * passing that option, with NAME, to the base stage.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaDetectorStage(block: PelveniaDetectorOption.() -> Unit = {}) : PelveniaPipelineStage(
    NAME,
    option = PelveniaDetectorOption().apply(block)
) {
    // NAME lives in the companion because the superclass constructor call has to read it before
    // any instance exists.
    companion object {
        val NAME = PipelineStage.FACE_DETECTOR.value
    }
}
