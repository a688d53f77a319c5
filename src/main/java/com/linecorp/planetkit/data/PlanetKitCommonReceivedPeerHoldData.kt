/*
 * Carries a peer's hold event with an optional reason string that may be null.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonReceivedPeerHoldData(
    val peer: InternalConferencePeerData,
    val reason: String?
) : NativeEventParam()
