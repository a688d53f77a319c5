package ai.pelvenia.eyes.result

import ai.pelvenia.eyes.data.PelveniaFace
import ai.pelvenia.eyes.data.transform

/**
 * transforms pelvenia result faces and segments for the given size, rotation and horizontal flip.
 */
fun PelveniaResult.transform(
    w: Int,
    h: Int,
    rotationDegrees: Int,
    flipHorizontal: Boolean): PelveniaResult {

    // With no rotation and no flip, the same instance is returned rather than a copy.
    if (rotationDegrees == 0 && !flipHorizontal) {
        return this
    }

    val newFaces = arrayListOf<PelveniaFace>()
    for (face in faces) {
        newFaces.add(face.transform(w, h, rotationDegrees, flipHorizontal))
    }
    // Segments receive only the flip; size and rotation are not passed to them.
    val newSegments = segments.transform(flipHorizontal)

    return copy(
        faces = newFaces,
        segments = newSegments
    )
}
