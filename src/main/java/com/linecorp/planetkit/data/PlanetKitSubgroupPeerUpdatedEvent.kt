/*
 * Holds a native subgroup peer update and turns its private, nullable peer arrays into read-only
 * list properties when the object is built.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.conference.subgroup.InternalSubgroupPeer

@Keep
data class PlanetKitSubgroupPeerUpdatedEvent(
	val nSubgroupInstance: Long,
	val subGroupName: String?,
	private val nAllPeers: Array<InternalSubgroupPeer>?,
	private val nSubscribedPeers: Array<InternalSubgroupPeer>?,
	private val nUnsubscribedPeers: Array<InternalSubgroupPeer>?
): NativeEventParam() {
	/**
	 * A null array becomes an empty list, so callers need no null check, and toList copies, so
	 * each list is fixed at construction.
	 */
	val subscribedPeers = nSubscribedPeers?.toList() ?: emptyList()
	val unsubscribedPeers = nUnsubscribedPeers?.toList() ?: emptyList()
	val peers = nAllPeers?.toList() ?: emptyList()
}
