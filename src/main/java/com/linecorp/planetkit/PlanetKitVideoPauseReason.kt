/*
 * Lists the reasons video can be paused, each carrying an integer code in nRepresentation.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
enum class PlanetKitVideoPauseReason(internal val nRepresentation: Int) {
    BY_USER(0),
    BY_INTERRUPT(1),
    UNKNOWN(2),
    INTERNAL(3),
    ENABLE_VIDEO_RESPONSE(4),
    CAMERA_INACTIVE(5),
    HOLD(6);

    companion object
}
