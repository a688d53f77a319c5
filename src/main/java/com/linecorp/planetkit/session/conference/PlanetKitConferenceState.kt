package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep

/**
 * This means Conference State.
 */
@Keep
enum class PlanetKitConferenceState {
    /**
     * This means state before making(or joining) conference call or init state
     */
    IDLE,
    /**
     * This means state when conference call is connected
     */
    CONNECTED,
    /**
     * This means state when conference call is finished
     */
    END;
}
