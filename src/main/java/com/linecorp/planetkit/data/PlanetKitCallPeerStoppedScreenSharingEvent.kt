package com.linecorp.planetkit.data

import androidx.annotation.Keep

/**
 * The peer stopped screen sharing.
 */
@Keep
data class PlanetKitCallPeerStoppedScreenSharingEvent(val nReason: Int) : NativeEventParam()
