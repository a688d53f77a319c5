/*
 * Event payload that turns two private raw fields into a PlanetKitCallInitData and exposes a video
 * hardware codec flag.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.call.PlanetKitCallInitData

@Keep
data class PlanetKitCallConnectedEvent(
    private val nUseResponderPrepare: Boolean,
    private val data: String?,
    val isVideoHwCodecEnabled: Boolean
) : NativeEventParam() {
    /**
     * Built once at construction; a null data becomes "" before wrapping.
     */
    val calleeInitData = PlanetKitCallInitData(nUseResponderPrepare, data ?: "")
}
