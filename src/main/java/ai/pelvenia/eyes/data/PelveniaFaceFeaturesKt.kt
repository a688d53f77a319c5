/*
 * Mirrors face features to match a horizontally flipped image by swapping each left-eye value with
 * its right-eye value.
 */
package ai.pelvenia.eyes.data

fun PelveniaFaceFeatures.transform(
    flipHorizontal: Boolean,
): PelveniaFaceFeatures {
    // Without a flip, the same instance is returned rather than a copy.
    return if (flipHorizontal) {
        // The mouth values and eye distance have no side, so they pass through unchanged.
        copy(
            distanceEyes = distanceEyes,
            isMouthOpen = isMouthOpen,
            isLeftEyeOpen = isRightEyeOpen,
            isRightEyeOpen = isLeftEyeOpen,
            isLeftEyeBlink = isRightEyeBlink,
            isRightEyeBlink = isLeftEyeBlink,
            ratioMouth = ratioMouth,
            ratioLeftEye = ratioRightEye,
            ratioRightEye = ratioLeftEye,
        )
    } else {
        this
    }
}
