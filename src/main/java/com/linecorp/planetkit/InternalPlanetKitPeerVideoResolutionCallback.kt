/*
 * Turns a response given as a flag, raw Int codes and a reason string into a
 * PlanetKitPeerVideoResolutionResponseParam, then hands it to an optional callback along with the
 * userData fixed at construction.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep
import unnamed.VideoResolution
import unnamed.VideoResolutionError

@Keep
class InternalPlanetKitPeerVideoResolutionCallback(
        var cb: PlanetKitPeerVideoResolutionCallback? = null,
        val userData: Any? = null) {

    @Keep
    fun onReceive(isSuccessful: Boolean, reqResolution: Int, recvResolution: Int,
                  failReason: String?, error: Int) {
        // If cb is null, the response is silently dropped.
        cb?.onReceive(
                PlanetKitPeerVideoResolutionResponseParam(isSuccessful,
                        VideoResolution.fromValue(reqResolution),
                        VideoResolution.fromValue(recvResolution),
                        failReason,
                        VideoResolutionError.fromValue(error),
                        userData))
    }
}
