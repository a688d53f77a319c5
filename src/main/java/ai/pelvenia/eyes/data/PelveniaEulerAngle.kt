/*
 * Holds roll, pitch and yaw angles, which default to zero, and adjusts them for image rotation and
 * horizontal mirroring.
 */
package ai.pelvenia.eyes.data

data class PelveniaEulerAngle @JvmOverloads constructor(
    val roll: Float = 0f,
    val pitch: Float = 0f,
    val yaw: Float = 0f
) : Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}

fun PelveniaEulerAngle.transform(rotationDegrees: Int, flipHorizontal: Boolean): PelveniaEulerAngle {
    // With no change needed, the same object is returned rather than a copy.
    if (rotationDegrees == 0 && !flipHorizontal) {
        return this
    }

    // For example, roll 30 with rotation 270 gives (30-270)%360 = -240, which is below -180, so
    // 360 is added to give 120.
    var newRoll = (roll - rotationDegrees) % 360
    if (newRoll < -180.0f) {
        newRoll += 360.0f
    } else if (newRoll > 180.0f) {
        newRoll -= 360.0f
    }

    // Mirroring negates roll and yaw, while pitch is unchanged.
    return this.copy(
        roll = newRoll * if (flipHorizontal) -1.0f else 1.0f,
        yaw = yaw * if (flipHorizontal) -1.0f else 1.0f
    )
}
