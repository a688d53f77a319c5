/*
 * Maps each video resolution to an integer code plus pixel width and height; UNKNOWN uses code 5
 * with the thumbnail's 176x144 size.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
enum class PlanetKitVideoResolution(internal val nRepresentation: Int, val width: Int, val height: Int) {
    THUMBNAIL(0, 176, 144),
    QVGA(1, 320, 240),
    VGA(2, 640, 480),
    HD(3, 1280, 960),
    UNKNOWN(5, 176, 144);

    companion object
}
