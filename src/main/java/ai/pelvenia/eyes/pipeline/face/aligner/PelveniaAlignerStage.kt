package ai.pelvenia.eyes.pipeline.face.aligner

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

/**
 * Stage to align the location of a face.
 */
@Keep
class PelveniaAlignerStage : PelveniaPipelineStage(NAME) {

    /**
     * NAME is readable without an instance and equals the PipelineStage.FACE_ALIGNER value.
     */
    companion object {
        val NAME = PipelineStage.FACE_ALIGNER.value
    }
}
