/*
 * Wraps an array of PlanetKitCommonReceivedPeerHoldData as an event parameter and exposes it as a
 * list built once at construction. Equality, hashing and toString go by array contents, because a
 * data class compares array properties by reference.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import java.util.Arrays
import unnamed.ArrayConversions

@Keep
data class PlanetKitCommonReceivedPeersHoldEvent(private val nPeerHoldData: Array<PlanetKitCommonReceivedPeerHoldData>) : NativeEventParam() {

    val peerHoldDataList: List<PlanetKitCommonReceivedPeerHoldData> = ArrayConversions.toList(nPeerHoldData)

    override fun toString(): String {
        return "PlanetKitCommonReceivedPeersHoldEvent(nPeerHoldData=${Arrays.toString(nPeerHoldData)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanetKitCommonReceivedPeersHoldEvent) return false

        // contentEquals compares elements pairwise in order, so arrays of different length are
        // never equal.
        if (!nPeerHoldData.contentEquals(other.nPeerHoldData)) return false

        return true
    }

    override fun hashCode(): Int {
        return nPeerHoldData.contentHashCode()
    }
}
