/*
 * Turns a bare success flag into a PlanetKitResponseParam that carries the stored userdata.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
class PlanetKitInternalRequestCallback(
        val callback: PlanetKitRequestCallback? = null,
        val userdata: Any? = null) {

    @Keep
    fun onResponse(isSuccessful: Boolean) {
        // If callback is null, the response is dropped.
        callback?.onResponse(PlanetKitResponseParam(isSuccessful, userdata))
    }
}
