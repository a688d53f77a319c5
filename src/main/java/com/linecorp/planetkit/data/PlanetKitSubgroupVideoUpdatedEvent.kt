/*
 * Holds a native subgroup video update and turns its private, nullable arrays of all,
 * video-activated and video-inactivated peers into list properties when the object is built.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.conference.subgroup.InternalSubgroupPeer

@Keep
data class PlanetKitSubgroupVideoUpdatedEvent(
	val nSubgroupInstance: Long,
	val subGroupName: String?,
	private val nAllPeers: Array<InternalSubgroupPeer>?,
	private val nVideoActivatedPeers: Array<InternalSubgroupPeer>?,
	private val nVideoInactivatedPeers: Array<InternalSubgroupPeer>?
): NativeEventParam() {
	/**
	 * A null array from native becomes an empty list, and toList copies, so later changes to the
	 * array do not reach these lists.
	 */
	val activatedPeers = nVideoActivatedPeers?.toList() ?: emptyList()
	val inactivatedPeers = nVideoInactivatedPeers?.toList() ?: emptyList()
	val peers = nAllPeers?.toList() ?: emptyList()
}
