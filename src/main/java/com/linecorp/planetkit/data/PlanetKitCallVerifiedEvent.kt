/*
 * Event payload that wraps its two private raw fields into one public PlanetKitCallInitData.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.call.PlanetKitCallInitData

@Keep
data class PlanetKitCallVerifiedEvent(
    private val nUseResponderPrepare: Boolean,
    private val data: String?
) : NativeEventParam() {
    /**
     * Evaluated once at construction; a null data is passed as "".
     */
    val callerInitData = PlanetKitCallInitData(nUseResponderPrepare, data ?: "")
}
