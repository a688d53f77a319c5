/*
 * Bridges a conference's subgroup requests to native functions and keeps a Kotlin-side view of the
 * subgroups. Every native call takes `address` first. Subgroups are held in a name-keyed map, and
 * a lazily built main-room entry serves as the fallback whenever no map entry matches. Request
 * methods wrap the caller's callback. On success they set one flag on exactly the named subgroup
 * and clear it elsewhere, with the main room taking the flag when the name is null. Subscribe and
 * unsubscribe results come back through listener objects, which update the map and then post to
 * the main handler. Subgroups with native instance 0 hold dummy peers, which come from
 * `syncDummyPeerSubgroups`.
 */
package com.linecorp.planetkit.session.conference.subgroup

import androidx.annotation.Keep

import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.session.conference.InternalConference

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

import unnamed.CallbackWrapper
import unnamed.PeerUpdateType
import unnamed.SubgroupManager
import unnamed.SubgroupUpdate
import unnamed.SubscribeFailure
import unnamed.SubscribeListener
import unnamed.SubgroupUnsubscribeListener
import unnamed.UnsubscribeFailure

/**
 * `address` is the native handle for this manager. It is passed unchanged as the first argument of
 * every `external` call below.
 */
internal class InternalSubgroupManager(
    private val address: Long,
    confernece: InternalConference,
) : SubgroupManager {

    private val conference: InternalConference = confernece
    /**
     * Maps subgroup names to subgroups. The main room is never stored here, so every lookup that
     * misses falls back to `mainRoomSubgroup`. The concurrent map keeps `putIfAbsent` and removals
     * atomic when native listener callbacks and caller threads touch it at once.
     */
    private val subgroups: ConcurrentMap<String, InternalSubgroup> = ConcurrentHashMap()

    /**
     * Built once, on first access, from the handle that `nGetMainRoom` returns, with a null name.
     * All five flags start true, so each `get...Subgroup` getter returns the main room until some
     * map entry has its own flag set.
     */
    val mainRoomSubgroup: InternalSubgroup by lazy {
        InternalSubgroup(nGetMainRoom(address), null, conference).apply {
            setActive(true); setEnabled(true); setVisible(true); setVolumeFocused(true); setHasVideo(true)
        }
    }

    /**
     * Only map entries are checked, so the result never includes the main room.
     */
    fun getPeerSubgroups(peer: PlanetKitUser): List<SubgroupUpdate> {
        return subgroups.values.filter { it.getMember(peer) != null }
    }

    /**
     * Diffs the peer's current PUBLIC subgroups against `newSubgroupNames`. For example, current
     * {A, B} and new {B, C}: the peer is added as a dummy to C, creating a dummy subgroup if none
     * exists. A is handled next, B is left unchanged.
     */
    fun syncDummyPeerSubgroups(peer: PlanetKitUser, newSubgroupNames: Set<String>) {
        val currentPublicSubgroupNames = getPeerSubgroups(peer)
            .filter { it.peerUpdateType == PeerUpdateType.PUBLIC }
            .mapNotNull { it.name }
            .toSet()

        (newSubgroupNames - currentPublicSubgroupNames).forEach { subgroupName ->
            getOrAddDummySubgroup(subgroupName).addDummyPeer(peer)
        }

        (currentPublicSubgroupNames - newSubgroupNames).forEach { subgroupName ->
            subgroups[subgroupName]?.let { subgroup ->
                if (!subgroup.getActive()) {
                    // Only inactive subgroups lose the dummy peer. Membership of an active
                    // subgroup comes from `replacePeers` in `getOrCreateSubgroup`.
                    subgroup.removeDummyPeer(peer)
                    // An inactive subgroup with no members left is dropped, so `getSubgroups`
                    // stops reporting it.
                    if (subgroup.getMembers().isEmpty()) {
                        subgroups.remove(subgroupName)
                    }
                }
            }
        }

        PlanetKitLog.v(
            this,
            "syncDummyPeerSubgroups peer=${peer} newSubgroupNames=${newSubgroupNames}"
        )
    }

    override fun changeSendVideo(
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        // The on-success block runs only when the response is true. It sets enabled on the
        // subgroup whose name equals `subgroupName` and clears it on all others. A null name
        // therefore leaves only the main room enabled.
        val wrappedCallback = CallbackWrapper.wrap(callback, "changeSendVideo") { success ->
            if (success) {
                subgroups.values.forEach { subgroup -> subgroup.setEnabled(subgroup.name == subgroupName) }
                mainRoomSubgroup.setEnabled(subgroupName == null)
            }
        }
        val nativeResult = nChangeSendVideo(address, subgroupName, wrappedCallback)
        // If the native side rejects the request, the wrapped callback is invoked at once with
        // false, so the caller still gets a response. The on-success block is skipped.
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "changeSendVideo: $subgroupName listener: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun setPeerVolume(
        peer: PlanetKitUser,
        talkerVolume: Int,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        // Carries no subgroup name and simply delegates to the conference.
        // `setPeerVolumeInSubgroup` is the subgroup-aware variant.
        return conference.setPeerVolume(peer, talkerVolume, callback)
    }

    override fun silenceAudio(
        subgroupName: String?,
        silence: Boolean,
        callback: PlanetKitRequestCallback?,
    ): Boolean {
        // No on-success block is passed, so silencing changes no local subgroup flags.
        val wrappedCallback = CallbackWrapper.wrap(callback, "silenceAudio")
        val nativeResult = nSilenceAudio(address, subgroupName, silence, wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "silenceAudio subgroupName: $subgroupName silence: $silence callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    /**
     * On success the subgroup is marked inactive and its peers are turned into dummies. It stays
     * in the map if any members remain, so peers synced as public members keep it listed.
     */
    override fun unsubscribe(
        subgroupName: String,
        listener: SubgroupUnsubscribeListener,
    ): Boolean {
        val nativeListener = object : InternalUnSubscribeSubgroupListener {
            override fun onResult(nInstance: Long, subGroupName: String, isSuccess: Boolean, nFailReason: Int) {
                if (isSuccess) {
                    subgroups[subGroupName]?.let {
                        it.setActive(false)
                        it.changeAllPeersToDummy()
                        if (it.getMembers().isEmpty()) {
                            subgroups.remove(subGroupName)
                        }
                    }
                    PlanetKitLog.v(
                        listener,
                        "unsubscribe callback onUnsubscribed"
                    )
                    // Asynchronous results reach the listener on the main thread through
                    // `PlanetKit.mainHandler`.
                    PlanetKit.mainHandler.post {
                        listener.onUnsubscribed()
                    }
                } else {
                    val failReason = UnsubscribeFailure.from(nFailReason)
                    PlanetKitLog.v(
                        listener,
                        "unsubscribe callback failed $failReason"
                    )
                    PlanetKit.mainHandler.post {
                        listener.onUnsubscribeFailed(failReason)
                    }
                }
            }
        }

        val nativeResult = nUnsubscribe(address, subgroupName, nativeListener)
        // A synchronous rejection calls `onUnsubscribeFailed` directly on the calling thread, not
        // through the main handler, and reports UNKNOWN as the reason.
        if (!nativeResult) {
            PlanetKitLog.v(
                listener,
                "subscribe callback failed ${SubscribeFailure.UNKNOWN}"
            )
            listener.onUnsubscribeFailed(UnsubscribeFailure.UNKNOWN)
        }

        PlanetKitLog.v(
            this,
            "unsubscribe subgroupName: $subgroupName listener: ${listener.hashCode()} return result $nativeResult"
        )
        return nativeResult
    }

    override fun tagMainRoomAudioSend(
        subgroupName: String?,
        callback: PlanetKitRequestCallback?,
    ): Boolean {
        val wrappedCallback = CallbackWrapper.wrap(callback, "tagMainRoomAudioSend") { success ->
            if (success) {
                // On success, has-video is set on the named subgroup only and cleared on the rest.
                // The main room has it only when `subgroupName` is null.
                subgroups.values.forEach { subgroup -> subgroup.setHasVideo(subgroup.name == subgroupName) }
                mainRoomSubgroup.setHasVideo(subgroupName == null)
            }
        }
        val nativeResult = nTagMainRoomAudioSend(address, subgroupName, wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "tagMainRoomAudioSend subgroupName: $subgroupName callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun getMainSubgroup(): SubgroupUpdate {
        return mainRoomSubgroup
    }

    override fun getVolumeFocusedSubgroup(): SubgroupUpdate {
        // Returns the first map entry with volume focus, in the map's unspecified iteration order.
        // Returns the main room when no entry has it.
        return subgroups.values.firstOrNull { it.getVolumeFocused() } ?: mainRoomSubgroup
    }

    override fun disableAutoVolumeControl(callback: PlanetKitRequestCallback?): Boolean {
        // Passes an empty on-success block, so disabling auto volume changes no local flags.
        val wrappedCallback = CallbackWrapper.wrap(callback, "disableAutoVolumeControl", {})
        val nativeResult = nDisableAutoVolumeControl(address, wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "disableAutoVolumeControl callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun getVisibleSubgroup(): SubgroupUpdate {
        return subgroups.values.firstOrNull { it.getVisible() } ?: mainRoomSubgroup
    }

    override fun getEnabledSubgroup(): SubgroupUpdate {
        return subgroups.values.firstOrNull { it.getEnabled() } ?: mainRoomSubgroup
    }

    override fun getHasVideoSubgroup(): SubgroupUpdate {
        return subgroups.values.firstOrNull { it.getHasVideo() } ?: mainRoomSubgroup
    }

    override fun enableAutoVolumeControl(
        focusSubgroup: List<String>,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val wrappedCallback = CallbackWrapper.wrap(callback, "enableAutoVolumeControl")
        // The name list is copied into an array for the native call. An empty list is passed as an
        // empty array.
        val nativeResult =
            nEnableAutoVolumeControl(address, focusSubgroup.toTypedArray(), wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "enableAutoVolumeControl subgroupName: $focusSubgroup callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun getSubgroup(subgroupName: String): SubgroupUpdate? {
        // Returns null for unknown names and for the main room, which is not in the map.
        return subgroups[subgroupName]
    }

    override fun subscribe(
        subgroupName: String, peerUpdateType: PeerUpdateType,
        enableVideoUpdate: Boolean,
        listener: SubscribeListener,
    ): Boolean {
        val nativeListener = object : InternalSubscribeSubgroupListener {
            override fun onResult(
                nInstance: Long,
                subGroupName: String,
                isSuccess: Boolean,
                nFailReason: Int
            ) {
                if (isSuccess) {
                    // On success, a subgroup is built from the native instance and registered as
                    // active, replacing any entry under that name, including a dummy one. The name
                    // comes from the outer `subgroupName`, not from the callback's `subGroupName`.
                    val subgroup = createSubgroup(nInstance, subgroupName)
                    PlanetKitLog.v(
                        listener,
                        "subscribe callback subscribed $subgroup"
                    )
                    PlanetKit.mainHandler.post {
                        listener.onSubscribed(subgroup)
                    }
                } else {
                    // The native integer reason is mapped through `SubscribeFailure.from` before
                    // it is posted.
                    val failReason = SubscribeFailure.from(nFailReason)
                    PlanetKitLog.v(
                        listener,
                        "subscribe callback failed $failReason"
                    )
                    PlanetKit.mainHandler.post {
                        listener.onSubscribeFailed(failReason)
                    }
                }
            }
        }

        val nativeResult =
            nSubscribe(address, subgroupName, peerUpdateType.toNative(), enableVideoUpdate, nativeListener)
        // As with unsubscribe, a synchronous rejection reaches the listener immediately on the
        // caller's thread with UNKNOWN.
        if (!nativeResult) {
            val failure = SubscribeFailure.UNKNOWN
            PlanetKitLog.v(
                listener,
                "subscribe callback failed $failure"
            )
            listener.onSubscribeFailed(failure)
        }
        PlanetKitLog.v(
            this,
            "subscribe subgroupName: $subgroupName peerUpdateType: $peerUpdateType enableVideoUpdate: $enableVideoUpdate, listener: ${listener.hashCode()} return result $nativeResult"
        )
        return nativeResult
    }

    override fun getSubgroups(): List<SubgroupUpdate> {
        // Returns a snapshot list, so later map changes do not affect the returned list.
        return subgroups.values.toList()
    }

    override fun setPeerVolumeInSubgroup(
        peer: PlanetKitUser,
        subgroupName: String?,
        talkerVolume: Int,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val wrappedCallback = CallbackWrapper.wrap(callback, "setPeerVolume")
        // The peer is passed to native code as its separate user and service IDs. A null
        // `subgroupName` is passed through as is.
        val nativeResult = nSetPeerVolume(
            address,
            peer.userId,
            peer.serviceId,
            subgroupName,
            talkerVolume,
            wrappedCallback
        )
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "setPeerVolume peer:$peer, subgroupName: $subgroupName, talkerVolume=$talkerVolume, callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun tagVideoOfMainRoom(
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val wrappedCallback = CallbackWrapper.wrap(callback, "tagMainRoomVideoSend") { success : Boolean ->
            if (success) {
                // On success, volume focus is set on the named subgroup and cleared on all others.
                // The main room keeps focus only when the name is null.
                subgroups.values.forEach { subgroup -> subgroup.setVolumeFocused(subgroup.name == subgroupName) }
                mainRoomSubgroup.setVolumeFocused(subgroupName == null)
            }
        }
        val nativeResult = nTagMainRoomVideoSend(address, subgroupName, wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "tagVideoOfMainRoom subgroupName: $subgroupName callback: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    override fun changeSendAudio(
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val wrappedCallback = CallbackWrapper.wrap(callback, "changeSendAudio") { success : Boolean ->
            if (success) {
                // On success, the visible flag is set on the named subgroup and cleared on the
                // rest. A null name leaves the main room as the only visible subgroup.
                subgroups.values.forEach { subgroup -> subgroup.setVisible(subgroup.name == subgroupName) }
                mainRoomSubgroup.setVisible(subgroupName == null)
            }
        }
        val nativeResult = nChangeSendAudio(address, subgroupName, wrappedCallback)
        if (!nativeResult) {
            wrappedCallback.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "changeSendAudio: $subgroupName listener: ${callback?.hashCode() ?: 0} return result $nativeResult"
        )
        return nativeResult
    }

    /**
     * Unlike `getOrCreateSubgroup`, this always overwrites any entry with the same name. The new
     * subgroup starts active, so `syncDummyPeerSubgroups` will not strip its members.
     */
    fun createSubgroup(nInstance: Long, subgroupName: String): InternalSubgroup {
        val subgroup = InternalSubgroup(nInstance, subgroupName, this@InternalSubgroupManager.conference)
        subgroup.setActive(true)
        subgroups[subgroupName] = subgroup
        return subgroup
    }

    /**
     * A null name targets the main room. Otherwise an existing entry is reused, or a new one is
     * built from `nInstance`. Either way, its peers are then replaced with `newPeers`.
     */
    fun getOrCreateSubgroup(
        nInstance: Long,
        subgroupName: String?,
        newPeers: List<InternalSubgroupPeer>
    ): SubgroupUpdate {
        val subgroup = if (subgroupName == null) {
            mainRoomSubgroup
        } else {
            subgroups[subgroupName] ?: run {
                val newSubgroup =
                    InternalSubgroup(nInstance, subgroupName, this@InternalSubgroupManager.conference)
                // `putIfAbsent` returns the entry another thread stored first, if any, so only one
                // instance per name ever ends up in the map.
                subgroups.putIfAbsent(subgroupName, newSubgroup) ?: newSubgroup
            }
        }
        subgroup.replacePeers(newPeers)
        return subgroup
    }

    fun getOrAddDummySubgroup(subgroupName: String): InternalSubgroup {
        subgroups[subgroupName]?.let {
            return it
        }
        // Dummy subgroups carry native instance 0 and are not marked active. That leaves them
        // removable once their dummy peers are gone.
        val subgroup = InternalSubgroup(0, subgroupName, this@InternalSubgroupManager.conference)
        return subgroups.putIfAbsent(subgroupName, subgroup) ?: subgroup
    }

    // native
    private external fun nGetMainRoom(nAddress: Long): Long

    /**
     * `peerUpdateType` is passed as the integer from `toNative()`. A false return means the
     * request was not accepted and no listener result is expected here.
     */
    private external fun nSubscribe(
        nAddress: Long,
        subgroupName: String,
        peerUpdateType: Int,
        enableVideoUpdate: Boolean,
        listener: InternalSubscribeSubgroupListener
    ): Boolean

    private external fun nUnsubscribe(
        nAddress: Long,
        subgroupName: String,
        listener: InternalUnSubscribeSubgroupListener
    ): Boolean

    /**
     * The callback arrives already wrapped by `CallbackWrapper`. The Boolean return reports
     * whether the request was accepted.
     */
    private external fun nSetPeerVolume(
        nAddress: Long,
        peerId: String,
        peerServiceId: String,
        subgroupName: String?,
        talkerVolume: Int,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nSilenceAudio(
        nAddress: Long,
        subgroupName: String?,
        silence: Boolean,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nChangeSendAudio(
        nAddress: Long,
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nChangeSendVideo(
        nAddress: Long,
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nTagMainRoomAudioSend(
        nAddress: Long,
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nTagMainRoomVideoSend(
        nAddress: Long,
        subgroupName: String?,
        callback: PlanetKitRequestCallback?
    ): Boolean

    /**
     * The parameter is declared nullable, but `enableAutoVolumeControl` always passes a non-null
     * array.
     */
    private external fun nEnableAutoVolumeControl(
        nAddress: Long,
        focusSubgroup: Array<String>?,
        callback: PlanetKitRequestCallback?
    ): Boolean

    private external fun nDisableAutoVolumeControl(
        nAddress: Long,
        callback: PlanetKitRequestCallback?
    ): Boolean

    @Keep
    interface InternalSubscribeSubgroupListener {
        @Keep
        fun onResult(
            nInstance: Long,
            subGroupName: String,
            isSuccess: Boolean,
            nFailReason: Int
        )
    }

    /**
     * Has the same shape as the subscribe listener. `nUnsubscribe` reports its outcome through it.
     */
    @Keep
    interface InternalUnSubscribeSubgroupListener {
        @Keep
        fun onResult(
            nInstance: Long,
            subGroupName: String,
            isSuccess: Boolean,
            nFailReason: Int
        )
    }
}
