package com.linecorp.planetkit.data

import androidx.annotation.Keep

/**
 * event for resumed video of peer in call
 */
@Keep
data class PlanetKitCallPeerVideoResumedEvent(internal val dummy: Int = 0) : NativeEventParam()
