/*
 * Builds the 3D face reconstruction stage: a new option object is configured by the caller's
 * block, then passed with NAME to the base stage.
 */
package ai.pelvenia.eyes.pipeline.face.reconstructor

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaFace3dReconstructorStage(block: PelveniaFace3dReconstructorOption.() -> Unit = {}) :
    PelveniaPipelineStage(NAME, PelveniaFace3dReconstructorOption().apply(block)) {
    companion object {
        val NAME: String = PipelineStage.FACE_3D_RECONSTRUCTOR.value
    }
}
