/*
 * Reports a change to the peer list of one conference subgroup: arrays of added and removed peers,
 * plus the subgroup instance, its name and the total peer count. At construction each array
 * becomes a non-null list, which is empty when the array is null. equals, hashCode and toString
 * are written by hand so that both arrays are compared, hashed and printed by content rather than
 * by reference, and the derived lists are left out of all three.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import java.util.Arrays
import unnamed.ArrayConversions
import unnamed.EmptyCollections

@Keep
data class PlanetKitConferencePeerListUpdatedEvent(val nSubgroupInstance: Long,
                                                   val subGroupName: String?,
                                                   private val nAddedPeers: Array<InternalConferencePeerData>?,
                                                   private val nRemovedPeers: Array<InternalConferencePeerData>?,
                                                   val totalPeerCnt: Int) : NativeEventParam() {

    val addedPeers: List<InternalConferencePeerData> = nAddedPeers?.let { ArrayConversions.toList(it) } ?: EmptyCollections.emptyList()
    val removedPeers: List<InternalConferencePeerData> = nRemovedPeers?.let { ArrayConversions.toList(it) } ?: EmptyCollections.emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanetKitConferencePeerListUpdatedEvent

        if (nSubgroupInstance != other.nSubgroupInstance) return false
        if (subGroupName != other.subGroupName) return false
        // Arrays.equals matches two nulls, so a null array and an empty array are unequal even
        // though both give an empty list.
        if (!Arrays.equals(nAddedPeers, other.nAddedPeers)) return false
        if (!Arrays.equals(nRemovedPeers, other.nRemovedPeers)) return false
        if (totalPeerCnt != other.totalPeerCnt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nSubgroupInstance.hashCode()
        result = 31 * result + (subGroupName?.hashCode() ?: 0)
        result = 31 * result + (nAddedPeers?.contentHashCode() ?: 0)
        result = 31 * result + (nRemovedPeers?.contentHashCode() ?: 0)
        result = 31 * result + totalPeerCnt.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanetKitConferencePeerListUpdatedEvent(nSubgroupInstance=$nSubgroupInstance, subGroupName=$subGroupName, nAddedPeers=${Arrays.toString(
            nAddedPeers
        )}, nRemovedPeers=${Arrays.toString(nRemovedPeers)}, totalPeerCnt=$totalPeerCnt)"
    }
}
