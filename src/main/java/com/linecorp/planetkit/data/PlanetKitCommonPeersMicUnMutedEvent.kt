/*
 * Carries the peers whose microphones were unmuted, exposed as a list.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeersMicUnMutedEvent(
    private val nPeers: Array<InternalConferencePeerData>?
) : NativeEventParam() {
    /**
     * A null array becomes an empty list, so readers need no null check.
     */
    val peers: List<InternalConferencePeerData> =
        nPeers?.toList() ?: listOf()
}
