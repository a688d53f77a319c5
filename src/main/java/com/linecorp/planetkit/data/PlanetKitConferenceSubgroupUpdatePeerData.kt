/*
 * Describes one peer's subgroup subscription changes, re-exposing the private constructor arrays
 * as lists.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitConferenceSubgroupUpdatePeerData(
    private val nPeer: InternalConferencePeerData,
    private val nSubscribedSubGroups: Array<String>,
    private val nUnsubscribedSubGroups: Array<String>,
) : NativeEventParam() {

    val peer: InternalConferencePeerData = nPeer

    /**
     * Starts as a list view over the constructor array, but as a var it can be reassigned to
     * another list.
     */
    var subscribedSubGroups: List<String> = nSubscribedSubGroups.asList()

    var unSubscribedSubGroups: List<String> = nUnsubscribedSubGroups.asList()
}
