/*
 * Holds the Kotlin-side state of one conference subgroup, backed by a native instance obtained
 * from the shared library's factory for this class and instanceId. Auto volume focus, silence,
 * peer update type and video update queries go to native code through that instance's handle. The
 * active, enabled, volume-focus, video and visibility flags are plain fields that callers set and
 * the Subgroup getters read back. Peers sit in a concurrent map keyed by user key and become
 * members only when the conference's member map has the same key. Dummy peers, with native
 * instance 0, can be added, converted to and removed.
 */
package com.linecorp.planetkit.session.conference.subgroup

import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.session.conference.InternalConference
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import unnamed.NativeInstance
import unnamed.NativeInstanceOwner
import unnamed.PeerUpdateType
import unnamed.SharedLibraryHolder
import unnamed.Subgroup

internal open class InternalSubgroup(
    private val instanceId: Long,
    private val groupName: String?,
    val conference: InternalConference,
) : NativeInstanceOwner, Subgroup {
    /**
     * The !! throws if SharedLibraryHolder.instance is null, so the holder must be set before any
     * subgroup is built.
     */
    override val nativeInstance: NativeInstance = SharedLibraryHolder
        .instance!!
        .nativeFactory()
        .create(javaClass, instanceId)

    var active: Boolean = false
    /**
     * A concurrent map lets getters iterate while peers are replaced without a
     * ConcurrentModificationException.
     */
    private val peers: ConcurrentMap<String, InternalSubgroupPeer> = ConcurrentHashMap()
    var hasVideo: Boolean = false
    var volumeFocused: Boolean = false
    var visible: Boolean = false
    var enabled: Boolean = false

    override fun getName(): String? {
        return groupName
    }

    override fun getMembers(): List<PlanetKitConferenceMember> {
        // Peers the conference doesn't know are dropped, so 3 peers with 2 matching members give 2
        // members.
        val members = peers.values.mapNotNull { peer ->
            conference.getMemberMap()[peer.user.key] as PlanetKitConferenceMember?
        }
        PlanetKitLog.v(this, "Subgroup group $groupName peers: $members")
        return members.toList()
    }

    override fun getPeerVolume(user: PlanetKitUser): Int {
        // An unknown user returns 0, the same as a known peer at volume 0.
        val volume = peers[user.key]?.audioVolume ?: 0
        PlanetKitLog.v(this, "getPeerVolume ${user.userId}@${user.serviceId} in group $groupName: $volume")
        return volume
    }

    override fun getMember(user: PlanetKitUser): PlanetKitConferenceMember? {
        // Null means either the user isn't a peer here or the conference has no member for that
        // key.
        if (peers.containsKey(user.key)) {
            return conference.getMemberMap()[user.key] as PlanetKitConferenceMember?
        }
        return null
    }

    override fun isAutoVolumeFocused(): Boolean {
        val focused = nIsAutoVolumeFocused(nativeInstance.handle)
        PlanetKitLog.v(this, "isAutoVolumeFocused: $focused")
        return focused
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun isVolumeFocused(): Boolean {
        return volumeFocused
    }

    override fun getPeerUpdateType(): PeerUpdateType {
        return PeerUpdateType.from(nGetPeerUpdateType(nativeInstance.handle))
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun isSilenced(): Boolean {
        val silenced = nIsSilenced(nativeInstance.handle)
        PlanetKitLog.v(this, "isSilenced: $silenced")
        return silenced
    }

    override fun hasVideo(): Boolean {
        return hasVideo
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun isVideoUpdateEnabled(): Boolean {
        return nIsEnableVideoUpdate(nativeInstance.handle)
    }

    fun replacePeers(newPeers: List<InternalSubgroupPeer>) {
        // The map is cleared, then filled, so an empty list empties the subgroup, and a later
        // entry with the same user key overwrites an earlier one.
        peers.clear()
        for (info in newPeers) {
            peers[info.user.key] = info
        }
    }

    // A dummy peer has no native instance (0).
    fun addDummyPeer(peer: PlanetKitUser) {
        // putIfAbsent leaves any existing peer for this user, real or dummy, untouched.
        peers.putIfAbsent(peer.key, InternalSubgroupPeer(0, peer.userId, peer.serviceId))
    }

    fun changeAllPeersToDummy() {
        for (entry in peers) {
            // Only the value changes: each key, userId and serviceId stay, and the native instance
            // becomes 0.
            peers[entry.key] = InternalSubgroupPeer(0, entry.value.userId, entry.value.serviceId)
        }
        PlanetKitLog.v(this, "changeAllPeersToDummy")
    }

    fun removeDummyPeer(peer: PlanetKitUser) {
        if (peers.containsKey(peer.key)) {
            val exist = peers[peer.key]
            // Only a peer that reports itself as dummy is removed, and a real peer for the same
            // user stays.
            if (exist?.isDummyPeer() == true) {
                peers.remove(peer.key)
            }
        }
    }

    private external fun nIsAutoVolumeFocused(nInstance: Long): Boolean
    private external fun nGetPeerUpdateType(nInstance: Long): Int
    private external fun nIsEnableVideoUpdate(nInstance: Long): Boolean
    private external fun nIsSilenced(nInstance: Long): Boolean

    companion object {
        @JvmStatic
        external fun nCreate(ptr: Long): Long

        @JvmStatic
        external fun nDestroy(ptr: Long)
    }
}
