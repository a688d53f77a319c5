/*
 * Carries a disconnect event's integer reason and optional user code, with the reason converted to
 * a DisconnectReason.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.DisconnectReason

@Keep
internal data class PlanetKitCommonDisconnectedEvent(
    private val nReason: Int,
    val userCode: String?
) : NativeEventParam() {
    /**
     * The conversion runs once at construction, when nReason is passed to
     * DisconnectReason.fromValue.
     */
    val disconnectReason: DisconnectReason = DisconnectReason.fromValue(nReason)
}
