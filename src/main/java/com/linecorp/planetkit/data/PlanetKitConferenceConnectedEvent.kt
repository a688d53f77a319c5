/*
 * Event payload holding one Boolean, isVideoHwCodecEnabled, as a NativeEventParam.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitConferenceConnectedEvent(
    val isVideoHwCodecEnabled: Boolean
) : NativeEventParam()
