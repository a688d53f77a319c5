@file:JvmName("PelveniaSegmentKt")

package ai.pelvenia.eyes.data

// Mirrors every row of the segment mask when flipHorizontal is set.
internal fun PelveniaSegment?.transform(flipHorizontal: Boolean): PelveniaSegment? {
    if(this == null || !flipHorizontal) {
        return this
    }
    // An empty mask is returned unchanged.
    if(data.isEmpty()) {
        return this
    }
    // Assumes data holds width*height bytes, one per pixel, row by row.
    val outputBuffer = ByteArray(data.size)
    for(i in 0 until height) {
        for(j in 0 until width) {
            // With width 4, output column 0 takes input column 3, and column 3 takes column 0.
            outputBuffer[i * width + j] = data[i * width + width - j - 1]
        }
    }
    return copy(x, y, width, height, outputBuffer)
}
