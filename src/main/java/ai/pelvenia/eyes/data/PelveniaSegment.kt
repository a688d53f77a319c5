/*
 * Carries a mask region's position, size and raw bytes, and is shallowly cloneable.
 */
package ai.pelvenia.eyes.data

data class PelveniaSegment(val x: Int, val y: Int, val width: Int, val height: Int, val data: ByteArray): Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}
