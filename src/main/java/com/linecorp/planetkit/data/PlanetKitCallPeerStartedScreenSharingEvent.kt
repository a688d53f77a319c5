package com.linecorp.planetkit.data

import androidx.annotation.Keep

/**
 * Call peer started screen sharing
 *
 */
@Keep
data class PlanetKitCallPeerStartedScreenSharingEvent(private val dumpy: Int) : NativeEventParam()
