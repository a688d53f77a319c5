package com.linecorp.planetkit.session.data

import androidx.annotation.Keep

/**
 * The enum class representing data session type
 */
@Keep
enum class PlanetKitDataSessionType(internal val nRepresentation: Int) {
    /**
     * Reliable data, fixed message size
     */
    RELIABLE_MESSAGE(0),

    /**
     * Reliable, stream oriented data (TCP-like)
     */
    RELIABLE_BYTES(1),

    /**
     * Unreliable data (UDP-like)
     */
    UNRELIABLE_BYTES(2),

    /**
     * Its nRepresentation of -1 lies outside the 0..2 range used by the real types.
     */
    UNKNOWN(-1);

    companion object
}
