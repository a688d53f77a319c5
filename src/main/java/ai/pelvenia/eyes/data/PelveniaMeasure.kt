/*
 * Pairs a stage name with the time it took, in milliseconds.
 */
package ai.pelvenia.eyes.data

data class PelveniaMeasure(
    val stage: String,
    val measureInMs: Float,
) : Cloneable {
    /**
     * Shallow copy through Object.clone; the result must be cast back.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
