/*
 * Deprecated alias of PlanetKitRequestCallback that re-declares its onResponse result callback.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitRequestCallback

@Keep
@Deprecated(
        message = "As of 3.0, replace with PlanetKitRequestCallback",
        replaceWith = ReplaceWith("PlanetKitRequestCallback", "com.linecorp.planetkit.PlanetKitRequestCallback")
)
interface OnRequestMemberVideoListener : PlanetKitRequestCallback {
    /**
     * Still the callback type taken by the error-level deprecated attachMemberView and
     * updateMemberVideo.
     */
    override fun onResponse(isSuccessful: Boolean)
}
