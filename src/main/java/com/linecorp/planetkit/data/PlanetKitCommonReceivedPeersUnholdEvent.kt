/*
 * Holds the peers of an unhold event as a nullable array and offers them as a non-null list, which
 * is empty when the array is null; equality and hashing use array contents.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import java.util.Arrays
import unnamed.ArrayConversions
import unnamed.EmptyCollections

@Keep
data class PlanetKitCommonReceivedPeersUnholdEvent(private val nPeers: Array<InternalConferencePeerData>?) : NativeEventParam() {

    val peers: List<InternalConferencePeerData> = nPeers?.let { ArrayConversions.toList(it) } ?: EmptyCollections.emptyList()

    override fun toString(): String {
        return "PlanetKitCommonReceivedPeersUnholdEvent(nPeers=${Arrays.toString(nPeers)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanetKitCommonReceivedPeersUnholdEvent) return false

        if (!Arrays.equals(nPeers, other.nPeers)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0 but an empty array hashes to 1, so these two events are unequal
        // even though both give an empty peers list.
        return nPeers?.contentHashCode() ?: 0
    }
}
