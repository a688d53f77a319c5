/*
 * Describes one raw image buffer with its size, pixel layout and rotation; every field is a var
 * and can be reassigned in place.
 */
package ai.pelvenia.eyes.data

data class PelveniaFrame(
    var data: ByteArray,
    var width: Int,
    var height: Int,
    var format: Format = Format.RGBA8888,
    var rotationDegrees: RotationDegrees = RotationDegrees.D0,
) {
    /**
     * Each format carries a distinct integer code in value, from 0 through 6.
     */
    enum class Format(val value: Int) {
        RGBA8888(0),
        BGRA8888(1),
        RGB888(2),
        BGR888(3),
        NV12(4),
        NV21(5),
        YV12(6),
    }

    enum class RotationDegrees(val value: Int) {
        D0(0),
        D90(90),
        D180(180),
        D270(270);

        companion object {
            fun valueOf(rotationDegrees: Int): RotationDegrees {
                // Takes the remainder and rounds up to the next quarter turn: 450 gives 90, which
                // maps to D90; 100 maps to D180; 360 gives 0, which maps to D0; a negative
                // remainder such as -90 also falls to D0.
                return when (rotationDegrees % 360) {
                    in 1..90 -> D90
                    in 91..180 -> D180
                    in 181..270 -> D270
                    else -> D0
                }
            }
        }
    }
}
