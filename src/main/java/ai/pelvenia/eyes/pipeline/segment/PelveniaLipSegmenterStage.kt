/*
 * Builds the lip segmentation stage from a PelveniaLipSegmenterOption configured by the caller's
 * block and named by PipelineStage.FACE_LIP_SEGMENTER.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaLipSegmenterStage(block: PelveniaLipSegmenterOption.() -> Unit = {}) :
    PelveniaPipelineStage(NAME, PelveniaLipSegmenterOption().apply(block)) {
    companion object {
        val NAME: String = PipelineStage.FACE_LIP_SEGMENTER.value
    }
}
