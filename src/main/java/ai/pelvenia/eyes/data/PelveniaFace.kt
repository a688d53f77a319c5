/*
 * Carries the results for one detected face: the box, the tracking id, the landmark point lists
 * with per-point visibility, the features and the Euler angle. The optional mesh, mask flag, spoof
 * result, aligned image, recognition vector and lip segment default to absent.
 */
package ai.pelvenia.eyes.data

import android.graphics.PointF
import android.graphics.Rect

data class PelveniaFace(

    val boundingBox: Rect,
    val trackingId: Int,
    val contours: List<PointF>,
    val visibility: List<Float>,
    val eyeballContours: List<PointF>,
    val eyeballVisibility: List<Float>,
    val foreheadContours: List<PointF>,
    val features: PelveniaFaceFeatures,
    val eulerAngle: PelveniaEulerAngle,
    val mesh: PelveniaFaceMesh? = null,

    // Mask detected
    val maskDetected: Boolean = false,
    val spoof: PelveniaSpoof? = null,

    // Aligned Face
    val alignedFace: ByteArray? = null,

    // Recognized Feature
    val recognizedFeature: List<Float>? = null,

    // Face Segmentation
    val lipSegment: PelveniaSegment? = null

) : Cloneable {

    /**
     * Object.clone makes a shallow copy, so the Rect, the lists and the ByteArray are shared with
     * the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
