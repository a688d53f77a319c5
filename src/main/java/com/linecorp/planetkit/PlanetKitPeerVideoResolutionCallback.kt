/*
 * A listener that receives each peer video resolution response as one parameter object.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
interface PlanetKitPeerVideoResolutionCallback {
    @Keep
    fun onReceive(param: PlanetKitPeerVideoResolutionResponseParam)
}
