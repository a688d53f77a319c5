/*
 * Batches several single-peer set-shared-contents events into one event.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeersSetSharedContentsEvent(
    private val nPeerSetSharedContentsEventList: Array<PlanetKitCommonPeerSetSharedContentsEvent>?
) : NativeEventParam() {
    /**
     * Each element carries its own peer, elapsed time and data, and a null array yields an empty
     * list.
     */
    val peerSetSharedContentsEventList: List<PlanetKitCommonPeerSetSharedContentsEvent> =
        nPeerSetSharedContentsEventList?.toList() ?: listOf()
}
