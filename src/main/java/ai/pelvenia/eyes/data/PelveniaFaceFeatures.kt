/*
 * Holds one face's measurements: the eye-to-eye distance, open and blink flags for the mouth and
 * each eye, and their ratios, which default to zero or false.
 */
package ai.pelvenia.eyes.data

/**
 * @property distanceEyes [Eye to Eye] distance.
 */
data class PelveniaFaceFeatures(
    val distanceEyes: Float = 0f,
    val isMouthOpen: Boolean = false,
    val isLeftEyeOpen: Boolean = false,
    val isRightEyeOpen: Boolean = false,
    val isLeftEyeBlink: Boolean = false,
    val isRightEyeBlink: Boolean = false,
    val ratioMouth: Float = 0f,
    val ratioLeftEye: Float = 0f,
    val ratioRightEye: Float = 0f,
) : Cloneable {
    /**
     * Object.clone makes a shallow field copy and returns Any, so callers must cast the result.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
