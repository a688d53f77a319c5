/*
 * Event payload holding one public Boolean, nIsPeer, as a NativeEventParam.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitNetworkReavailableEvent(
    val nIsPeer: Boolean
) : NativeEventParam()
