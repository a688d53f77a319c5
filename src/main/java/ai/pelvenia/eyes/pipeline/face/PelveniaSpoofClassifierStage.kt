package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

/**
 * Stage to classify whether a face is a spoof one (photos, videos, ...) or not.
 *
 * @param block configures the [PelveniaSpoofClassifierOption] of this stage
 */
@Keep
class PelveniaSpoofClassifierStage(block: PelveniaSpoofClassifierOption.() -> Unit = {}) : PelveniaPipelineStage(
    NAME,
    option = PelveniaSpoofClassifierOption().apply(block)
) {
    // Companion NAME gives the stage name without building a stage, taken from
    // PipelineStage.FACE_SPOOF_CLASSIFIER.
    companion object {
        val NAME = PipelineStage.FACE_SPOOF_CLASSIFIER.value
    }
}
