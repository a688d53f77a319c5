/*
 * Holds one API result: faces, measures, segments and string extras that default to empty; clone
 * returns a shallow copy sharing the same lists and map.
 */
package ai.pelvenia.eyes.result

import ai.pelvenia.eyes.data.PelveniaFace
import ai.pelvenia.eyes.data.PelveniaMeasure
import ai.pelvenia.eyes.data.PelveniaSegments

/**
 * Pelvenia API Result.
 */
data class PelveniaResult(
    val faces: List<PelveniaFace>,
    val measures: List<PelveniaMeasure>,
    val segments: PelveniaSegments,
    val extraData: kotlin.collections.Map<String, String> = mapOf()
) : Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}
