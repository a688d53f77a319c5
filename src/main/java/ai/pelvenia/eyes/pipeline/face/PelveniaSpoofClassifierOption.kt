package ai.pelvenia.eyes.pipeline.face

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import androidx.annotation.Keep

/**
 * Option of the spoof classifier stage. Its callers set no field, so it writes an empty option.
 */
@Keep
class PelveniaSpoofClassifierOption : PelveniaStageOption()
