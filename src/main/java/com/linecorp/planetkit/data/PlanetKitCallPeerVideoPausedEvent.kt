package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.VideoPauseReason

/**
 * event for paused video of peer in call
 *
 * @property reason reason for pause media relevant to peer
 */
@Keep
data class PlanetKitCallPeerVideoPausedEvent(internal val nReason: Int) : NativeEventParam() {
    val reason: VideoPauseReason

    init {
        // Mapped once at construction; data-class equality still compares only nReason.
        reason = VideoPauseReason.Companion.fromValue(nReason)
    }
}
