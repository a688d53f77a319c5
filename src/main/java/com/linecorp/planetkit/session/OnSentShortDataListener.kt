package com.linecorp.planetkit.session

import androidx.annotation.Keep

import com.linecorp.planetkit.PlanetKitRequestCallback

/**
 * The callback to notify result of request [PlanetKitSession.sendShortData] the call.
 *
 * In case of request [PlanetKitSession.sendShortData] to peer user success, it is called and onResponse is true.
 * In opposite case, it is false.
 *
 */
@Deprecated("As of 3.0, replace with PlanetKitRequestCallback", ReplaceWith("PlanetKitRequestCallback", "com.linecorp.planetkit.PlanetKitRequestCallback"))
@Keep
interface OnSentShortDataListener: PlanetKitRequestCallback {
    /**
     * The callback to execute when the result of request [PlanetKitSession.sendShortData].
     * @param[isSuccessful] The result of the request.
     */
    override fun onResponse(isSuccessful: Boolean)
}
