/*
 * Receives the outcome of a video request as one response value.
 */
package com.linecorp.planetkit.video

import androidx.annotation.Keep

@Keep
interface PlanetKitVideoRequestCallback {
    @Keep
    fun onResponse(param: PlanetKitVideoResponseParam)
}
