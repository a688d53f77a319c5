/*
 * Builds the frame skipper stage by applying the caller's block to a new
 * PelveniaFrameSkipperOption, then passing that option, with NAME, to the base stage.
 */
package ai.pelvenia.eyes.pipeline.face.optimizer

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

/**
 * Stage that skips input frames, configured by [PelveniaFrameSkipperOption].
 */
@Keep
class PelveniaFrameSkipperStage(block: PelveniaFrameSkipperOption.() -> Unit = {}) : PelveniaPipelineStage(
    NAME,
    option = PelveniaFrameSkipperOption().apply(block)
) {
    // NAME is a companion member because the superclass constructor call above reads it before an
    // instance exists.
    companion object {
        val NAME = PipelineStage.FRAME_SKIPPER.value
    }
}
