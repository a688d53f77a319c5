/*
 * Carries the peers whose microphones were muted, exposed as a list.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeersMicMutedEvent(
    private val nPeers: Array<InternalConferencePeerData>?
) : NativeEventParam() {
    /**
     * A null array becomes an empty list, so readers need no null check.
     */
    val peers: List<InternalConferencePeerData> =
        nPeers?.toList() ?: listOf()
}
