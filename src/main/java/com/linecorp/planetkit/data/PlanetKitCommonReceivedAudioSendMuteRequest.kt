/*
 * Pairs a peer with the isMuted flag of a received audio-send mute request.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonReceivedAudioSendMuteRequest(
    val peer: InternalConferencePeerData,
    val isMuted: Boolean
) : NativeEventParam()
