/*
 * Carries the peers whose shared contents were unset, exposed as a list.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeersUnSetSharedContentsEvent(
    private val nPeers: Array<InternalConferencePeerData>?
) : NativeEventParam() {
    /**
     * A null array becomes an empty list, so readers need no null check.
     */
    val peers: List<InternalConferencePeerData> =
        nPeers?.toList() ?: listOf()
}
