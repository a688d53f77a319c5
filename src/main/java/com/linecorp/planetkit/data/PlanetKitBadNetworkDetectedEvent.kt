/*
 * Event payload holding one Int, willDisconnectAfterSec, as a NativeEventParam.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitBadNetworkDetectedEvent(
    val willDisconnectAfterSec: Int
) : NativeEventParam()
