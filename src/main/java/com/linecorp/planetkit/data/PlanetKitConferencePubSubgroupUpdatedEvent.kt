/*
 * Lists the peers whose subgroup subscriptions changed.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitConferencePubSubgroupUpdatedEvent(
    private val nUpdatedPeers: Array<PlanetKitConferenceSubgroupUpdatePeerData>?
) : NativeEventParam() {
    /**
     * A null native array becomes an empty list, so readers need no null check; a non-null array
     * is wrapped as a list view.
     */
    val updatedPeers: List<PlanetKitConferenceSubgroupUpdatePeerData> = nUpdatedPeers?.asList()
        ?: listOf()
}
