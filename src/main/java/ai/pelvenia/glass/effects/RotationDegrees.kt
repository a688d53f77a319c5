package ai.pelvenia.glass.effects

/**
 * for describes image orientation.
 */
enum class RotationDegrees(val degree: Int) {
    /**
     * Only right-angle rotations exist; degree holds the angle in degrees.
     */
    DEGREES_0(0),
    DEGREES_90(90),
    DEGREES_180(180),
    DEGREES_270(270)
}
