package com.linecorp.planetkit.session

import androidx.annotation.Keep

import com.linecorp.planetkit.PlanetKitRequestCallback

/**
 * The callback to notify result of request [PlanetKitSession.requestPeerMute] the call.
 *
 * In case of request [PlanetKitSession.requestPeerMute] to peer user success, it is called and onResponse is true.
 * In opposite case, it is false.
 *
 */
@Deprecated("As of 3.0, replace with PlanetKitRequestCallback", ReplaceWith("PlanetKitRequestCallback", "com.linecorp.planetkit.PlanetKitRequestCallback"))
@Keep
interface OnRequestPeerMuteListener: PlanetKitRequestCallback {
    /**
     * The callback to execute when the result of request [PlanetKitSession.requestPeerMute].
     * @param[isSuccessful] The result of the request.
     */
    override fun onResponse(isSuccessful: Boolean)
}
