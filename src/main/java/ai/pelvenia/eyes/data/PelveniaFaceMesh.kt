/*
 * Bundles a face mesh: a bounding box, a camera array, and vertex, normal and index buffers.
 */
package ai.pelvenia.eyes.data

import android.graphics.Rect

data class PelveniaFaceMesh(
    val bbox: Rect,
    val cam: FloatArray,
    val vertices: FloatArray,
    val normals: FloatArray,
    val indices: IntArray,
) : Cloneable {
    /**
     * This is a shallow clone, so the clone shares its arrays with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
