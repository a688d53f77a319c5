/*
 * Relays native peer-control callbacks for one conference peer to a Listener. Native code invokes
 * the @Keep private on* methods; each builds an event object from the current listener and peer
 * and posts it, tagged with confInstanceId, to PlanetKit's event queue instead of calling the
 * listener itself. onAudioDescriptionUpdated is the exception and calls the listener directly.
 * Assigning the listener captures the current session's instance id, and assigning null also
 * unregisters this control from an InternalConference session. startVideo and stopVideo forward
 * requests to native code through the handle of the native instance created at construction.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.InternalPlanetKitPeerVideoResolutionCallback
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.audio.PlanetKitAudioDescription
import com.linecorp.planetkit.session.conference.subgroup.PlanetKitConferencePeer
import com.linecorp.planetkit.video.PlanetKitInternalVideoRequestCallback
import com.linecorp.planetkit.video.PlanetKitVideoStatus
import unnamed.NativeComponent
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.PeerDisconnectedEvent
import unnamed.PeerHoldEvent
import unnamed.PeerMicMutedEvent
import unnamed.PeerMicUnMutedEvent
import unnamed.PeerScreenSharingUpdatedEvent
import unnamed.PeerSharedContentsSetEvent
import unnamed.PeerSharedContentsUnSetEvent
import unnamed.PeerSubscribedPublicSubgroupEvent
import unnamed.PeerSubscribedSubgroupEvent
import unnamed.PeerUnHoldEvent
import unnamed.PeerUnsubscribedPublicSubgroupEvent
import unnamed.PeerUnsubscribedSubgroupEvent
import unnamed.PeerVideoResolution
import unnamed.PeerVideoUpdatedEvent
import unnamed.ScreenSharingState
import unnamed.SessionEvent
import unnamed.SessionEventType
import unnamed.SharedContents
import unnamed.VideoResolution

@Keep
internal class InternalPeerControl(
    internal val nInstance: Long,
    internal val peer: PlanetKitConferencePeer
) : NativeInstanceHolder {

    interface Listener {
        fun onAudioDescriptionUpdated(peer: PlanetKitConferencePeer, audioDescription: PlanetKitAudioDescription)
        fun onHold(peer: PlanetKitConferencePeer, reason: String?)
        fun onSharedContentsSet(peer: PlanetKitConferencePeer, sharedContents: SharedContents)
        fun onDisconnected(peer: PlanetKitConferencePeer)
        fun onMicMuted(peer: PlanetKitConferencePeer)
        fun onMicUnMuted(peer: PlanetKitConferencePeer)
        fun onVideoUpdated(peer: PlanetKitConferencePeer, videoStatus: PlanetKitVideoStatus, subgroupName: String?)
        fun onScreenSharingUpdated(peer: PlanetKitConferencePeer, state: ScreenSharingState, subgroupName: String?)
        fun onSharedContentsUnSet(peer: PlanetKitConferencePeer)
        fun onVideoResolutionChanged(peer: PlanetKitConferencePeer, resolution: PeerVideoResolution)
        fun onSubscribed(peer: PlanetKitConferencePeer, subgroupName: String)
        fun onUnHold(peer: PlanetKitConferencePeer)
    }

    /**
     * Session instance id stamped on every posted event; it starts at 0, and the listener setter
     * overwrites it.
     */
    internal var confInstanceId = 0

    /**
     * Created during construction, with this object passed along with the constructor handle;
     * startVideo and stopVideo read its handle.
     */
    override val nativeInstance: NativeInstance = NativeComponent.getInstance().nativeInstanceFactory()
        .create(InternalPeerControl::class.java, nInstance, this)

    var listener: Listener? = null
        set(value) {
            // Clearing the listener unregisters this control from the current session, but only
            // when that session is an InternalConference; the removal runs before the field is
            // cleared.
            if (value == null) {
                (PlanetKit.currentSession() as? InternalConference)?.removePeerControl(this)
            }
            // Runs on every assignment, null included; with no current session the previous id is
            // kept.
            PlanetKit.currentSession()?.let {
                confInstanceId = it.instanceId
            }
            field = value
        }

    /**
     * Called from native code; isPublic picks between the public-subgroup and the ordinary
     * subgroup event and event type. Both pass the listener reference current at this moment, so a
     * later reassignment does not change an event already queued.
     */
    @Keep
    private fun onSubscribed(subgroupName: String, isPublic: Boolean) {
        if (isPublic) {
            val event = PeerSubscribedPublicSubgroupEvent(listener, peer, subgroupName)
            val eventId = SessionEventType.PEER_CONTROL_SUBSCRIBED_PUB_SUBGROUP
            PlanetKit.eventQueue().post(SessionEvent(confInstanceId, eventId, event))
        } else {
            val event = PeerSubscribedSubgroupEvent(listener, peer, subgroupName)
            val eventId = SessionEventType.PEER_CONTROL_SUBSCRIBED_SUBGROUP
            PlanetKit.eventQueue().post(SessionEvent(confInstanceId, eventId, event))
        }
    }

    /**
     * Mirror of onSubscribed for leaving a subgroup, with the same isPublic split.
     */
    @Keep
    private fun onUnsubscribed(subgroupName: String, isPublic: Boolean) {
        if (isPublic) {
            val event = PeerUnsubscribedPublicSubgroupEvent(listener, peer, subgroupName)
            val eventId = SessionEventType.PEER_CONTROL_UN_SUBSCRIBED_PUB_SUBGROUP
            PlanetKit.eventQueue().post(SessionEvent(confInstanceId, eventId, event))
        } else {
            val event = PeerUnsubscribedSubgroupEvent(listener, peer, subgroupName)
            val eventId = SessionEventType.PEER_CONTROL_UN_SUBSCRIBED_SUBGROUP
            PlanetKit.eventQueue().post(SessionEvent(confInstanceId, eventId, event))
        }
    }

    @Keep
    private fun onMicUnMuted() {
        val event = PeerMicUnMutedEvent(listener, peer)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_MIC_UN_MUTED, event))
    }

    @Keep
    private fun onMicMuted() {
        val event = PeerMicMutedEvent(listener, peer)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_MIC_MUTED, event))
    }

    /**
     * reason arrives non-null here, although Listener.onHold accepts null.
     */
    @Keep
    private fun onHold(reason: String) {
        val event = PeerHoldEvent(listener, peer, reason)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_HOLD, event))
    }

    @Keep
    private fun onUnHold() {
        val event = PeerUnHoldEvent(listener, peer)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_UN_HOLD, event))
    }

    @Keep
    private fun onVideoUpdated(subgroupName: String, videoStatus: PlanetKitVideoStatus) {
        val event = PeerVideoUpdatedEvent(listener, peer, videoStatus, subgroupName)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_VIDEO_UPDATED, event))
    }

    /**
     * The raw native state is converted with ScreenSharingState.fromValue before the event is
     * built.
     */
    @Keep
    private fun onScreenSharingUpdated(subgroupName: String, state: Int) {
        val sGrpStatusType = ScreenSharingState.fromValue(state)
        val event = PeerScreenSharingUpdatedEvent(listener, peer, sGrpStatusType, subgroupName)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_SCREEN_SHARING_UPDATED, event))
    }

    /**
     * Unlike the other events, this one is built from the userId and serviceId supplied by native
     * code, not from peer.
     */
    @Keep
    private fun onSharedContentsSet(userId: String, serviceId: String, elapsedAfterSetMs: Long, data: ByteArray) {
        val event = PeerSharedContentsSetEvent(listener, userId, serviceId, elapsedAfterSetMs, data)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_SET_SHARED_CONTENTS, event))
    }

    @Keep
    private fun onSharedContentsUnSet() {
        val event = PeerSharedContentsUnSetEvent(listener, peer)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_UN_SET_SHARED_CONTENTS, event))
    }

    @Keep
    private fun onDisconnected() {
        val event = PeerDisconnectedEvent(listener, peer)
        PlanetKit.eventQueue().post(SessionEvent(confInstanceId, SessionEventType.PEER_CONTROL_DISCONNECTED, event))
    }

    /**
     * Not posted to the event queue: the listener is called directly on the caller's thread, and
     * nothing happens when no listener is set.
     */
    internal fun onAudioDescriptionUpdated(audioDescription: PlanetKitAudioDescription) {
        listener?.onAudioDescriptionUpdated(peer, audioDescription)
    }

    /**
     * Passes the native instance handle, not nInstance, together with callback.
     */
    fun stopVideo(callback: PlanetKitInternalVideoRequestCallback): Boolean {
        return nVideoStop(nativeInstance.handle, callback)
    }

    @JvmOverloads
    fun startVideo(resolution: VideoResolution,
                   subgroupName: String? = null,
                   callback: PlanetKitInternalVideoRequestCallback,
                   resolutionCallback: InternalPlanetKitPeerVideoResolutionCallback): Boolean {
        return nVideoStart(nativeInstance.handle, subgroupName, resolution.toNativeValue(), callback, resolutionCallback)
    }

    private external fun nVideoStop(nInstance: Long, callbackProxy: PlanetKitInternalVideoRequestCallback): Boolean

    private external fun nVideoStart(nInstance: Long,
                                     subgroupName: String?,
                                     resolution: Int,
                                     callbackProxy: PlanetKitInternalVideoRequestCallback, resolutionCallback: InternalPlanetKitPeerVideoResolutionCallback): Boolean

    /**
     * Static entry points, callable without an InternalPeerControl instance.
     */
    companion object {
        @JvmStatic
        external fun nCreate(nInstance: Long, type: Any): Long

        @JvmStatic
        external fun nDestroy(nInstance: Long)
    }
}
