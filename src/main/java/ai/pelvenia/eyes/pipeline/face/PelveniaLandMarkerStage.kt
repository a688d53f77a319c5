/*
 * Builds the face landmarker stage: apply runs the caller's block on a new
 * PelveniaLandMarkerOption, so the default empty block leaves every setting null.
 */
package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaLandMarkerStage(block: PelveniaLandMarkerOption.() -> Unit = {}) : PelveniaPipelineStage(
    NAME,
    option = PelveniaLandMarkerOption().apply(block)
) {
    companion object {
        val NAME = PipelineStage.FACE_LANDMARKER.value
    }
}
