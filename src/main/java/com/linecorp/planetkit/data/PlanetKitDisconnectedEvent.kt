/*
 * Event payload mapping a private raw int to a LeaveReason and keeping a nullable userCode.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.LeaveReason

@Keep
data class PlanetKitDisconnectedEvent(
    private val nReason: Int,
    val userCode: String?
) : NativeEventParam() {
    /**
     * Mapped once at construction through fromValue.
     */
    val disconnectReason = LeaveReason.fromValue(nReason)
}
