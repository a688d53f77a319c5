/*
 * Builds the figure segmentation stage; the default empty block leaves every option null, and NAME
 * comes from PipelineStage.FIGURE_SEGMENTER.
 */
package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaPipelineStage
import ai.pelvenia.eyes.pipeline.PipelineStage

import androidx.annotation.Keep

@Keep
class PelveniaFigureSegmenterStage(block: PelveniaFigureSegmenterOption.() -> Unit = {}) :
    PelveniaPipelineStage(NAME, PelveniaFigureSegmenterOption().apply(block)) {
    companion object {
        val NAME: String = PipelineStage.FIGURE_SEGMENTER.value
    }
}
