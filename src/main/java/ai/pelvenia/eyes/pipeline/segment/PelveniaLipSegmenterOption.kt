package ai.pelvenia.eyes.pipeline.segment

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

/**
 * Option of the lip segmenter stage. Its callers set no field, so it writes an empty option.
 */
@Keep
class PelveniaLipSegmenterOption : PelveniaStageOption()
