package com.linecorp.planetkit.session

import androidx.annotation.Keep

/**
 * The Planet Media disable reason enum type.
 */
@Keep
enum class PlanetKitMediaDisableReason(internal val nRepresentation: Int) {
    /**
     * Undefined reason
     */
    UNDEFINED(0),
    /**
     * By user
     */
    USER(1),
    /**
     * Function declination
     */
    DECLINE(2),
    NOT_SUPPORT(3),
    /**
     * Codes jump from 3 to 201. Lookup matches exact values only, so any unlisted code, such as 4,
     * maps to UNDEFINED.
     */
    NO_MEDIA_SRC(201),
    NO_RECV_MEDIA(202),
    ;

    companion object {
        /** Returns the reason matching [nRepresentation], or [UNDEFINED] if none matches. */
        internal fun fromRepresentation(nRepresentation: Int): PlanetKitMediaDisableReason {
            for (e in entries) {
                if (e.nRepresentation == nRepresentation) {
                    return e
                }
            }
            return UNDEFINED
        }
    }
}
