/*
 * Builds the face occlusion stage by running the caller's block on a fresh
 * PelveniaFaceOcclusionOption before passing it and NAME to PelveniaPipelineStage.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaFaceOcclusionStage(block: PelveniaFaceOcclusionOption.() -> Unit = {}) :
    PelveniaPipelineStage(NAME, PelveniaFaceOcclusionOption().apply(block)) {
    companion object {
        val NAME: String = PipelineStage.FACE_OCCLUSION.value
    }
}
