/*
 * Holds a spoof verdict and its score, which default to not spoofed and zero.
 */
package ai.pelvenia.eyes.data

class PelveniaSpoof @JvmOverloads constructor(val isSpoof: Boolean = false, val spoofScore: Float = 0.0f):Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}
