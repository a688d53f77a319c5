/*
 * Lists audio routes by integer code; UNDEFINED and HANDSET share 0, and BLUETOOTH and PLUGGED
 * share 2.
 */
package com.linecorp.planetkit.audio

import androidx.annotation.Keep

@Keep
enum class PlanetKitAudioRoute(internal val nRepresentation: Int) {
    UNDEFINED(0),
    SPEAKER(1),
    HANDSET(0),
    BLUETOOTH(2),
    PLUGGED(2);
}
