/*
 * Event payload that exposes its private raw int reason as a PlanetKitMediaDisableReason.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason

@Keep
data class PlanetKitCallVideoDisabledByPeerEvent(
    private val nReason: Int
) : NativeEventParam() {
    /**
     * Mapped once at construction through fromValue.
     */
    val reason = PlanetKitMediaDisableReason.fromValue(nReason)
}
