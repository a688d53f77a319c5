/*
 * Groups optional figure, hair, skin and occlusion masks; any may be null, and clone is shallow.
 */
package ai.pelvenia.eyes.data

data class PelveniaSegments @JvmOverloads constructor(
    val figure: PelveniaSegment? = null,
    val hair: PelveniaSegment? = null,
    val skin: PelveniaSegment? = null,
    val occlusion: PelveniaSegment? = null
): Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}
