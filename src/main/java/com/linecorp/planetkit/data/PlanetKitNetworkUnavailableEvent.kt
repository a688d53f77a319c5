/*
 * Holds a network-unavailable notice: whether it concerns the peer, and seconds left before
 * disconnecting.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitNetworkUnavailableEvent(val nIsPeer: Boolean, val nWillDisconnectedAfterSec: Int) :
        NativeEventParam()
