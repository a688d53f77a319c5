/*
 * Runs a conference session by passing requests to native code through ConferenceJNI and turning
 * native events back into Kotlin state and listener callbacks. Most outgoing requests first check
 * the local state, then call the native function with the handle made at construction, and report
 * a false result through the request callback. Native events arrive in processConferenceEvent and
 * processVideoEvent. They move the state from IDLE to CONNECTED to END, keep the remote member map
 * current, and post listener work to PlanetKit.mainHandler. Callers must wait for the joined
 * callback before using most requests, because those require the CONNECTED state.
 */
package com.linecorp.planetkit.session.conference

import android.annotation.SuppressLint
import androidx.annotation.Keep

import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.PlanetKitMediaType
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.PlanetKitVideoCapability
import com.linecorp.planetkit.PlanetKitVideoResolution
import com.linecorp.planetkit.audio.PlanetKitAudioVolume
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes
import com.linecorp.planetkit.data.NativeEventParam
import com.linecorp.planetkit.data.PlanetKitConferenceConnectedEvent
import com.linecorp.planetkit.data.PlanetKitConferenceMemberUpdateEvent
import com.linecorp.planetkit.data.PlanetKitDataSessionIncomingEvent
import com.linecorp.planetkit.data.PlanetKitDisconnectedEvent
import com.linecorp.planetkit.data.PlanetKitPeerHoldEvent
import com.linecorp.planetkit.data.PlanetKitPeerMicMuteEvent
import com.linecorp.planetkit.data.PlanetKitPeerMyMuteRequestEvent
import com.linecorp.planetkit.data.PlanetKitPeerSetSharedContentEvent
import com.linecorp.planetkit.data.PlanetKitPeerStartedScreenSharingEvent
import com.linecorp.planetkit.data.PlanetKitPeerStoppedScreenSharingEvent
import com.linecorp.planetkit.data.PlanetKitPeerUnholdEvent
import com.linecorp.planetkit.data.PlanetKitPeerUnsetSharedContentEvent
import com.linecorp.planetkit.data.PlanetKitPeerUpdateEvent
import com.linecorp.planetkit.data.PlanetKitRawVideoEvent
import com.linecorp.planetkit.jni.ConferenceJNI
import com.linecorp.planetkit.session.InternalSession
import com.linecorp.planetkit.session.OnReceiveVideoListener
import com.linecorp.planetkit.session.PlanetKitDisconnectReason
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason
import com.linecorp.planetkit.session.PlanetKitMonitorInfo
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.ui.PlanetKitVideoView
import com.linecorp.planetkit.video.ScreenCapturerVideoSource

import unnamed.CameraPermission
import unnamed.ConferenceEventType
import unnamed.LibraryLoader
import unnamed.MainHandlerTask
import unnamed.NativeHandle
import unnamed.VideoEventType
import unnamed.toUserList
import unnamed.wrap

internal class InternalConference(
    me: PlanetKitUser,
    mediaType: PlanetKitMediaType,
    @field:Keep
    override val roomId: String,
    @field:Keep
    override val roomServiceId: String,
    mIsShareMicMute: Boolean,
    @field:Keep
    val isShareVideoPause: Boolean,
    @field:Keep
    val allowConferenceWithoutMic: Boolean,
    mMyVideoSendCapability: PlanetKitVideoCapability,
    mAllowOnCellCall: Boolean,
    mMyScreenShareSendCapability: PlanetKitVideoCapability,
    @field:Keep
    val preferredVideoReceiveHwCodec: Boolean
) : InternalSession(me, mediaType, mIsShareMicMute, mMyVideoSendCapability, mAllowOnCellCall, mMyScreenShareSendCapability),
    PlanetKitConference {
    @Keep
    var userData: String? = null

    /**
     * Read only inside runnables posted to the main handler. While it is null, onJoined is skipped
     * through the safe call.
     */
    var conferenceListener: ConferenceListener? = null

    /**
     * Starts as IDLE. It becomes CONNECTED only on the connected event (ordinal 9) and END only on
     * the disconnected event (ordinal 11). No outgoing request changes it, leave included.
     */
    override var state: PlanetKitConferenceState = PlanetKitConferenceState.IDLE

    /**
     * Holds frame listeners keyed by peer.key. processVideoEvent reads it, and
     * setOnReceiveVideoListener is the only place that writes it. Insertion order is kept.
     */
    private val videoListeners: MutableMap<String, OnReceiveVideoListener> = LinkedHashMap()

    /**
     * Built while the object is constructed, from the addresses of the superclass hubs, which
     * already exist at this point. The non-null assertion throws during construction if the shared
     * library has not been loaded. Every ConferenceJNI call in this class passes this handle's
     * address.
     */
    private val nativeHandle: NativeHandle = LibraryLoader.sharedLibrary()!!.nativeLib.createHandle(
        InternalConference::class.java, this,
        audioStreamHub.nativeHandle.address, videoSendHub.nativeHandle.address, screenShareHub.nativeHandle.address
    )

    /**
     * Remote members keyed by peer.key. It is changed only by the member-update event (ordinal
     * 10), and the view and video methods check membership against it.
     */
    private val remoteMemberMap: MutableMap<String, PlanetKitConferenceMember> = LinkedHashMap()

    override fun handle(): NativeHandle {
        return nativeHandle
    }

    override fun addPeerScreenShareView(peer: PlanetKitUser, view: PlanetKitVideoView) {
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "addPeerScreenShareView failed: UserId or serviceId is empty")
        }
        if (!remoteMemberMap.containsKey(peer.key)) {
            PlanetKitLog.e(
                this,
                "addPeerScreenShareView failed: This conference does not contain this member"
            )
        }
        // Adding the view is synchronized on this object, the same lock used when views are
        // removed. This keeps view changes from different threads from interleaving on the
        // controller.
        synchronized(this) {
            screenShareController.addView(view, peer.key)
        }
        PlanetKitLog.i(this, "addPeerScreenShareView $peer, view: ${view.hashCode()}")
    }

    override fun addPeerVideoView(peer: PlanetKitUser, view: PlanetKitVideoView) {
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "addPeerVideoView failed: UserId or serviceId is empty")
        }
        if (!remoteMemberMap.containsKey(peer.key)) {
            PlanetKitLog.e(
                this,
                "addPeerVideoView failed: This conference does not contain this member"
            )
        }
        synchronized(this) {
            // Peer camera views are registered with videoSendController under the peer's key.
            // Screen-share views go to screenShareController instead.
            videoSendController.addView(view, peer.key)
        }
        PlanetKitLog.v(this, "addPeerVideoView: $peer, view: ${view.hashCode()}")
    }

    /**
     * Ends the session through the same path as leave(), so nothing happens unless the state is
     * CONNECTED. The only difference is the disconnect reason code passed to native code.
     */
    override fun endSession() {
        leaveConference(PlanetKitDisconnectReason.LOCAL_MIC_NO_SRC)
    }

    /**
     * Returns 0 only while IDLE. After the session reaches END, the value still comes from native
     * code.
     */
    override fun getDuration(): Int {
        if (state == PlanetKitConferenceState.IDLE) {
            return 0
        }
        return ConferenceJNI.nGetDuration(nativeHandle.address)
    }

    /**
     * Returns null unless CONNECTED. Otherwise native code fills a fresh PlanetKitAudioVolumes,
     * which is returned.
     */
    override fun getMemberVolumes(): PlanetKitAudioVolumes? {
        if (state != PlanetKitConferenceState.CONNECTED) {
            return null
        }

        val volumes = PlanetKitAudioVolumes()
        ConferenceJNI.nGetParticipantVolumes(nativeHandle.address, volumes)
        return volumes
    }

    /**
     * Has no state check. Native code fills a temporary PlanetKitAudioVolumes, and only its
     * averageVolume is copied into a volume tagged with the local user's ids.
     */
    override fun getMyVolume(): PlanetKitAudioVolume {
        val volumes = PlanetKitAudioVolumes()
        ConferenceJNI.nGetMyVolume(nativeHandle.address, volumes)
        return PlanetKitAudioVolume(me.userId, me.serviceId, volumes.averageVolume)
    }

    override fun getMonitorInfo(): PlanetKitMonitorInfo {
        val monitorInfo = PlanetKitMonitorInfo()
        ConferenceJNI.nGetMonitorInfo(nativeHandle.address, monitorInfo)
        return monitorInfo
    }

    /**
     * Both this and isTimerRunning are true exactly in the CONNECTED state. Both turn false once
     * the disconnected event sets END.
     */
    override val isConnected
        get() = (state == PlanetKitConferenceState.CONNECTED)

    override val isTimerRunning
        get() = (state == PlanetKitConferenceState.CONNECTED)

    override fun leave() {
        leaveConference(PlanetKitDisconnectReason.NORMAL)
    }

    /**
     * Returns a snapshot list in insertion order, so later member updates do not change a list
     * already returned.
     */
    override fun getRemoteMembers(): List<PlanetKitConferenceMember> {
        return remoteMemberMap.values.toList()
    }

    override fun setOnReceiveVideoListener(
        peer: PlanetKitUser,
        listener: OnReceiveVideoListener?
    ) {
        // A null listener turns off receiving in the hub before the map entry is removed.
        if (listener == null) {
            videoSendHub.setReceiveVideo(false, peer.key)
            videoListeners.remove(peer.key)
        } else {
            // On registration the listener is stored before the hub starts receiving. A frame that
            // arrives right after setReceiveVideo(true) then already finds it in
            // processVideoEvent, instead of failing the containsKey check there and being dropped.
            videoListeners[peer.key] = listener
            videoSendHub.setReceiveVideo(true, peer.key)
        }
        PlanetKitLog.v(this, "setOnReceiveVideoListener member: $peer, listener: $listener")
    }

    override fun disableVideo(
        reason: PlanetKitMediaDisableReason,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        // The block given to wrap runs with isSuccess. Only on success does it switch the session
        // to audio: mediaType becomes AUDIO, the audio controller leaves video mode, and local
        // capture stops.
        val callbackWrapper = wrap(callback, "disableVideo") { isSuccess ->
            if (isSuccess) {
                // audio call
                mediaType = PlanetKitMediaType.AUDIO
                audioController.updateVideoMode(false)
                videoSendController.stop()
            }
        }
        // When not connected, the callback is told false at once and native code is never called.
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot disableVideo in state $state")
            callbackWrapper.onResponse(false)
            return false
        }

        val result =
            ConferenceJNI.nDisableVideo(
                nativeHandle.address, reason.nRepresentation,
                callbackWrapper
            )
        // A false return from native code is also reported to the caller through the wrapped
        // callback. In that case the success block never switches media.
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "disableVideo reason: $reason callback: ${callback?.hashCode() ?: 0} return result $result")
        return result
    }

    override fun enableVideo(callback: PlanetKitRequestCallback?): Boolean {
        // On success, the media type becomes AUDIOVIDEO and local capture starts before the audio
        // controller enters video mode. This is the reverse of the order used in disableVideo.
        val callbackWrapper: PlanetKitRequestCallback =
            wrap(callback, "enableVideo") { isSuccess ->
                if (isSuccess) {
                    // video call
                    mediaType = PlanetKitMediaType.AUDIOVIDEO
                    videoSendController.start()
                    audioController.setVideoMode(true)
                }
            }
        // A missing camera permission is only logged, and the request goes on to the state check
        // and native call.
        if (!CameraPermission.hasPermission()) {
            PlanetKitLog.i(
                this,
                "Manifest.permission.CAMERA in video call session in order to access your camera"
            )
        }
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot enableVideo in state $state")
            callbackWrapper.onResponse(false)
            return false
        }
        val result = ConferenceJNI.nEnableVideo(
            nativeHandle.address,
            callbackWrapper
        )
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(
            this,
            "enableVideo callback: ${callback?.hashCode() ?: 0} return result $result"
        )
        return result
    }

    /**
     * Follows the same pattern as the other requests: a state guard, then the native call with the
     * optional reason, which may be null from the hold() overloads. A false native result is sent
     * to the callback.
     */
    override fun hold(reason: String?, callback: PlanetKitRequestCallback?): Boolean {
        val callbackWrapper = wrap(callback, "hold")
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot send short data in state $state")
            callbackWrapper.onResponse(false)
            return false
        }
        val result = ConferenceJNI.nHold(nativeHandle.address, reason, callbackWrapper)
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "hold reason: $reason, callback: ${callback?.hashCode() ?: 0} return result $result")
        return result
    }

    /**
     * Has no state or membership check. The peer's ids and the caller's callback go straight to
     * native code without a wrapper.
     */
    override fun pausePeerScreenShare(peer: PlanetKitUser, callback: PlanetKitRequestCallback): Boolean {
        val result = ConferenceJNI.nPauseScreenShare(
            this.nativeHandle.address,
            peer.userId,
            peer.serviceId,
            callback
        )
        PlanetKitLog.i(this, "pausePeerScreenShare peer $peer callback: ${callback.hashCode()}, result: $result")
        return result
    }

    /**
     * Unlike the add methods, this does not check membership, so a view can still be removed after
     * its peer has left the member map.
     */
    override fun removePeerScreenShareView(peer: PlanetKitUser, view: PlanetKitVideoView) {
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "removeShareScreenView failed: UserId or serviceId is empty")
        }
        synchronized(this) {
            screenShareController.removeView(view, peer.key)
        }
        PlanetKitLog.i(this, "removeShareScreenView $peer, ${view.hashCode()}")
    }

    override fun removePeerVideoView(peer: PlanetKitUser, view: PlanetKitVideoView) {
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "removePeerVideoView failed: UserId or serviceId is empty")
        }
        synchronized(this) {
            videoSendController.removeView(view, peer.key)
        }
        PlanetKitLog.v(this, "removePeerVideoView: $peer, view: ${view.hashCode()}")
    }

    override fun requestPeerMute(
        peer: PlanetKitUser,
        isMute: Boolean,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val callbackWrapper = wrap(null, "requestPeerMute")
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot requestPeerMute in state $state")
            callbackWrapper.onResponse(false)
            return false
        }

        val result = ConferenceJNI.nRequestPeerMute(
            nativeHandle.address,
            peer.userId,
            peer.serviceId,
            isMute,
            callbackWrapper
        )

        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "requestPeerMute: $peer, isMute: $isMute, callback: 0 return result $result")
        return result
    }

    override fun requestPeerMute(isMute: Boolean, callback: PlanetKitRequestCallback?): Boolean {
        val callbackWrapper = wrap(null, "requestPeerMute")
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot requestPeerMute in state $state")
            callbackWrapper.onResponse(false)
            return false
        }

        // Asks native code to mute or unmute every peer at once. No peer ids are passed.
        val result = ConferenceJNI.nRequestAllPeerMute(
            nativeHandle.address,
            isMute,
            callbackWrapper
        )
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "requestPeerMute isMute: $isMute, callback: 0 return result $result")
        return result
    }

    /**
     * Checks run in this order: empty ids, not a current member, member not sending video, UNKNOWN
     * resolution. The first one that fails sends false to the callback and returns false. For
     * example, an audio-only member fails at the third check.
     */
    override fun requestPeerVideo(
        peer: PlanetKitUser,
        maxResolution: PlanetKitVideoResolution,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val callbackWrapper = wrap(null, "requestPeerVideo")
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "startPeerVideo failed: UserId or serviceId is empty")
            callbackWrapper.onResponse(false)
            return false
        }
        if (!remoteMemberMap.containsKey(peer.key)) {
            PlanetKitLog.e(
                this,
                "requestPeerVideo failed: This conference does not contain this member"
            )
            callbackWrapper.onResponse(false)
            return false
        }
        // The containsKey check just above means this lookup finds the entry.
        val member = remoteMemberMap[peer.key]!!
        if (!member.mediaType.isVideo) {
            PlanetKitLog.w(this, "requestPeerVideo failed: Member $peer is not providing videos")
            callbackWrapper.onResponse(false)
            return false
        }
        if (maxResolution == PlanetKitVideoResolution.UNKNOWN) {
            PlanetKitLog.w(
                this,
                "requestPeerVideo failed: PlanetKitVideoResolution.UNKNOWN is not a valid video resolution"
            )
            callbackWrapper.onResponse(false)
            return false
        }

        // The true flag asks native code to receive this peer's video, capped at maxResolution. A
        // false native result is only returned here and is not sent to the callback.
        val result = ConferenceJNI.nRequestPeerVideo(
            nativeHandle.address,
            peer.userId,
            peer.serviceId,
            true,
            maxResolution.nRepresentation,
            callbackWrapper
        )
        PlanetKitLog.v(this, "requestPeerVideo: $peer, maxResolution: $maxResolution, callback: 0 return result $result")
        return result
    }

    /**
     * The counterpart of pausePeerScreenShare. It has the same direct native call with no state
     * check.
     */
    override fun resumePeerScreenShare(peer: PlanetKitUser, callback: PlanetKitRequestCallback): Boolean {
        val result = ConferenceJNI.nResumeScreenShare(
            this.nativeHandle.address,
            peer.userId,
            peer.serviceId,
            callback
        )
        PlanetKitLog.i(this, "resumePeerScreenShare peer $peer callback: ${callback.hashCode()}, result: $result")
        return result
    }

    /**
     * Sends to the listed users. The list is turned into an array for the native call.
     */
    override fun sendShortData(
        targetUsers: List<PlanetKitUser>,
        type: String,
        shortData: ByteArray,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val callbackWrapper = wrap(callback, "sendShortData")
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot send short data in state $state")
            callbackWrapper.onResponse(false)
            return false
        }
        val result = ConferenceJNI.nSendShortData(
            nativeHandle.address,
            targetUsers.toTypedArray(),
            type,
            shortData,
            callbackWrapper
        )
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "sendShortData targetUsers: ${targetUsers} type: ${type} shortData: $shortData, callback: ${callback?.hashCode() ?: 0} return result $result")
        return result
    }

    override fun startMyScreenShare(
        screenCapturer: ScreenCapturerVideoSource,
        callback: PlanetKitRequestCallback
    ): Boolean {
        // The capturer is set and the screen-share controller started only inside the success
        // block. A rejected or failed request therefore leaves capture untouched.
        val callbackWrapper = wrap(callback, "startMyScreenShare") { isSuccess ->
            if (isSuccess) {
                screenShareController.setCapturer(screenCapturer, true, true)
                screenShareController.start()
            }
        }
        // Has no state check. Native code decides whether starting is allowed and answers through
        // the wrapped callback.
        val result =
            ConferenceJNI.nStartScreenShare(this.nativeHandle.address, callbackWrapper)
        PlanetKitLog.i(this, "startMyScreenShare mediaProjection ${screenCapturer.hashCode()} callback: ${callback.hashCode()}, result: $result")
        return result
    }

    /**
     * Delegates to the overload with -1 as the reason. The Range lint suppression covers that
     * literal.
     */
    @SuppressLint("Range")
    override fun stopMyScreenShare(callback: PlanetKitRequestCallback): Boolean {
        return this.stopMyScreenShare(
            -1,
            callback
        )
    }

    /**
     * Only the ids are validated. Membership is not checked, so video can be stopped for a peer
     * that has already left.
     */
    override fun stopPeerVideo(peer: PlanetKitUser, callback: PlanetKitRequestCallback?): Boolean {
        val callbackWrapper = wrap(null, "stopPeerVideo")
        if (peer.userId.isEmpty() || peer.serviceId.isEmpty()) {
            PlanetKitLog.e(this, "stopPeerVideo failed: UserId or serviceId is empty")
            callbackWrapper.onResponse(false)
            return false
        }
        // Uses the same native function as requestPeerVideo with the enable flag false. The
        // resolution argument is THUMBNAIL.
        val result = ConferenceJNI.nRequestPeerVideo(
            nativeHandle.address,
            peer.userId,
            peer.serviceId,
            false,
            PlanetKitVideoResolution.THUMBNAIL.nRepresentation,
            callbackWrapper
        )
        PlanetKitLog.v(this, "stopPeerVideo: $peer, callback: 0 return result $result")
        return result
    }

    override fun unhold(callback: PlanetKitRequestCallback?): Boolean {
        val callbackWrapper = wrap(null, "unhold")
        if (state != PlanetKitConferenceState.CONNECTED) {
            callbackWrapper.onResponse(false)
            PlanetKitLog.w(this, "Cannot send short data in state $state")
            return false
        }
        val result = ConferenceJNI.nUnhold(nativeHandle.address, callbackWrapper)
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "unhold callback: 0 return result $result")
        return result
    }

    /**
     * Does nothing unless CONNECTED. It does not change state itself. The state moves to END and
     * resources are released only when the disconnected event comes back from native code.
     */
    private fun leaveConference(reason: PlanetKitDisconnectReason) {
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.i(this, "Unable to leave conference in $state state")
            return
        }
        ConferenceJNI.nLeave(nativeHandle.address, reason.reasonCode)
        PlanetKitLog.v(this, "leave with reason $reason")
    }

    @Deprecated(
        message = "As of 2.11.9, replace with callbacks in ConferenceListener",
        level = DeprecationLevel.ERROR
    )
    /**
     * Has no effect. Listener-style video notifications arrive through ConferenceListener, using
     * the tasks posted by processConferenceEvent.
     */
    override fun setMemberVideoStateListener(listener: MemberVideoStateListener?) {
        // Deprecated. Do nothing
    }

    @Deprecated(
        message = "As of 2.11.6, Replace with the combination of removePeerVideoView() and stopPeerVideo()",
        replaceWith = ReplaceWith(
            expression = "removePeerVideoView(member, view)\n" +
                "stopPeerVideo(member, callback)",
        ),
        level = DeprecationLevel.ERROR
    )
    override fun detachMemberView(member: PlanetKitUser, view: PlanetKitVideoView) = false

    @Deprecated(
        message = "As of 2.11.4, Replace with startPeerVideo()",
        replaceWith = ReplaceWith(
            expression = "startPeerVideo(member, view, maxResolution, callback)"
        ),
        level = DeprecationLevel.ERROR
    )
    override fun attachMemberView(
        member: PlanetKitUser,
        view: PlanetKitVideoView,
        maxResolution: PlanetKitVideoResolution,
        listener: OnRequestMemberVideoListener?
    ) = false

    @Deprecated(
        message = "As of 2.11.6, replace with requestPeerVideo()",
        replaceWith = ReplaceWith(
            expression = "requestPeerVideo(member, maxResolution, callback)"
        ),
        level = DeprecationLevel.ERROR
    )
    override fun updateMemberVideo(
        member: PlanetKitUser,
        maxResolution: PlanetKitVideoResolution,
        listener: OnRequestMemberVideoListener?
    ) = false

    /**
     * Only ON_RECEIVE_VIDEO_FRAME is handled. A param that is not a PlanetKitRawVideoEvent is
     * ignored by the early return.
     */
    override fun processVideoEvent(eventType: VideoEventType?, param: NativeEventParam?) {
        when(eventType) {
            VideoEventType.ON_RECEIVE_VIDEO_FRAME -> {
                val data = param as? PlanetKitRawVideoEvent ?: return
                val peerKey = data.userKey
                // Frames for peers with no registered listener are dropped. The listener is called
                // on the thread that delivered the event, not posted to the main handler.
                if (videoListeners.containsKey(peerKey)) {
                    videoListeners[data.userKey]?.onReceiveVideo(data.videoFrame)
                }
            }
            else -> {}
        }
    }

    // Each MainHandlerTask id selects the listener callback run on the main thread for that event.
    override fun processConferenceEvent(eventType: ConferenceEventType?, param: NativeEventParam?) {
        // The superclass handles the event first, then this class reacts. A null event type stops
        // here after the superclass call.
        super.processConferenceEvent(eventType, param)
        if (eventType == null) {
            return
        }
        // Each ordinal is acted on only when param has the matching event class. A mismatched
        // param is ignored without logging.
        when (eventType.ordinal) {
            9 -> if (param is PlanetKitConferenceConnectedEvent) {
                state = PlanetKitConferenceState.CONNECTED
                // Copies the hardware codec flag from the connected event. The monotonic nanoTime
                // clock marks when the connection started.
                isVideoHwCodecEnabled = param.isVideoHwCodecEnabled
                connectedTime = System.nanoTime()
                PlanetKitLog.i(this, "Conference $roomId connected.")
                audioController.setVideoMode(mediaType.isVideo)
                PlanetKit.mainHandler.post {
                    conferenceListener?.onJoined(this)
                }
                // Local video is started automatically only when the session is a video session
                // and the user's video is enabled. Otherwise capture stays stopped until
                // enableVideo succeeds.
                if (mediaType.isVideo && isMyVideoEnabled) {
                    videoSendController.start()
                }
            }
            10 -> if (param is PlanetKitConferenceMemberUpdateEvent) {
                // The update param is built before the map changes, so it sees each member's
                // previous entry.
                val updateParam = PlanetKitConferenceMemberUpdateParam.from(param, remoteMemberMap)
                PlanetKitLog.i(this, "Conference $roomId updated: $updateParam")
                // Connected or changed members are stored first, and disconnected ones are removed
                // after. A key that appears in both lists therefore ends up absent.
                for (member in param.connectedOrMediaChangedMembers) {
                    remoteMemberMap[member.user.key] = member
                }
                for (member in param.disconnectedMembers) {
                    remoteMemberMap.remove(member.user.key)
                }
                PlanetKit.mainHandler.post(MainHandlerTask(10, this, updateParam))
            }
            // Sets END before notifying, so state checks made from the posted callback already see
            // the session as ended.
            11 -> if (param is PlanetKitDisconnectedEvent) {
                state = PlanetKitConferenceState.END
                onSessionEnded()
                PlanetKitLog.i(this, "Conference $roomId disconnected with reason: ${param.disconnectReason}")
                audioController.stop()
                // The task is posted before release() runs on this thread. The listener then
                // executes later on the main thread, by which point release() has already run
                // here.
                PlanetKit.mainHandler.post(MainHandlerTask(9, this, param))
                release()
            }
            // A single peer-update event maps to one of two task ids, chosen by isVideoPaused.
            // Example: isVideoPaused true posts task 11, false posts task 12.
            12 -> if (param is PlanetKitPeerUpdateEvent) {
                PlanetKitLog.i(this, "Peer updated: $param")
                if (param.isVideoPaused) {
                    PlanetKit.mainHandler.post(MainHandlerTask(11, this, param))
                } else {
                    PlanetKit.mainHandler.post(MainHandlerTask(12, this, param))
                }
            }
            15 -> if (param is PlanetKitPeerMicMuteEvent) {
                PlanetKitLog.i(this, "Conference $roomId receive peer mic mute status isMuted ${param.isMuted} from user ${param.user}")
                PlanetKit.mainHandler.post(MainHandlerTask(0, this, param))
            }
            16 -> if (param is PlanetKitPeerMyMuteRequestEvent) {
                PlanetKitLog.i(this, "Conference $roomId receive peer my mic mute request from user ${param.user} requested isMuted: ${param.isMuted}")
                PlanetKit.mainHandler.post(MainHandlerTask(1, this, param))
            }
            17 -> if (param is PlanetKitPeerHoldEvent) {
                PlanetKitLog.i(this, "Conference $roomId receive peer hold status from user ${param.user} with reason ${param.reason}")
                PlanetKit.mainHandler.post(MainHandlerTask(13, this, param))
            }
            18 -> if (param is PlanetKitPeerUnholdEvent) {
                PlanetKitLog.i(this, "Conference $roomId receive peer unhold status from user ${param.user}")
                PlanetKit.mainHandler.post(MainHandlerTask(14, this, param))
            }
            19 -> if (param is PlanetKitPeerStartedScreenSharingEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} started screen sharing")
                PlanetKit.mainHandler.post(MainHandlerTask(2, this, param))
            }
            20 -> if (param is PlanetKitPeerStoppedScreenSharingEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} stopped screen sharing")
                PlanetKit.mainHandler.post(MainHandlerTask(3, this, param))
            }
            // Ordinals 21 and 23 carry the same set-content event class. Only the ordinal tells
            // them apart, giving task 4 or task 6. Ordinals 22 and 24 pair the same way.
            21 -> if (param is PlanetKitPeerSetSharedContentEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} set shared content")
                PlanetKit.mainHandler.post(MainHandlerTask(4, this, param))
            }
            22 -> if (param is PlanetKitPeerUnsetSharedContentEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} unset shared content")
                PlanetKit.mainHandler.post(MainHandlerTask(5, this, param))
            }
            23 -> if (param is PlanetKitPeerSetSharedContentEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} set exclusively shared content")
                PlanetKit.mainHandler.post(MainHandlerTask(6, this, param))
            }
            24 -> if (param is PlanetKitPeerUnsetSharedContentEvent) {
                PlanetKitLog.i(this, "Conference $roomId peer ${param.user} unset exclusively shared content")
                PlanetKit.mainHandler.post(MainHandlerTask(7, this, param))
            }
            25 -> if (param is PlanetKitDataSessionIncomingEvent) {
                PlanetKitLog.i(this, "Conference $roomId New incoming data session with steamId ${param.streamId} and type of ${param.type}")
                PlanetKit.mainHandler.post(MainHandlerTask(8, this, param))
            }
            else -> {}
        }
    }

    /**
     * The local screen-share controller stops before native code is asked. Capture has therefore
     * already ended whatever the native result or callback reports.
     */
    override fun stopMyScreenShare(
        reason: Int,
        callback: PlanetKitRequestCallback
    ): Boolean {
        val callbackWrapper = wrap(callback, "stopMyScreenShare")
        screenShareController.stop()
        val result = ConferenceJNI.nStopScreenShare(this.nativeHandle.address, reason, callbackWrapper)
        PlanetKitLog.i(this, "stopMyScreenShare callback: ${callback.hashCode()}, reason: $reason, result: $result")
        return result
    }

    /**
     * The no-argument overloads below all delegate with null for whatever the caller left out.
     */
    override fun unhold() = unhold(null)

    override fun stopPeerVideo(peer: PlanetKitUser) = stopPeerVideo(peer, null)

    override fun requestPeerMute(peer: PlanetKitUser, isMute: Boolean) =
        requestPeerMute(peer, isMute, null)

    override fun requestPeerVideo(
        peer: PlanetKitUser,
        maxResolution: PlanetKitVideoResolution
    ) = requestPeerVideo(peer, maxResolution, null)

    override fun hold() = hold(null, null)
    override fun hold(callback: PlanetKitRequestCallback?) = hold(null, callback)
    override fun hold(reason: String?) = hold(reason, null)

    /**
     * Wraps the single target into a list and uses the list-based send, which has the same
     * connected-state guard.
     */
    override fun sendShortData(
        targetUser: PlanetKitUser,
        type: String,
        shortData: ByteArray,
        callback: PlanetKitRequestCallback?
    ) = sendShortData(targetUser.toUserList(), type, shortData, callback)

    override fun sendShortData(
        targetUsers: List<PlanetKitUser>,
        type: String,
        shortData: ByteArray
    ) = sendShortData(targetUsers, type, shortData, null)

    /**
     * Sends to the conference with no target list; null is passed in place of the user array.
     */
    override fun sendShortData(
        type: String,
        shortData: ByteArray,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        val callbackWrapper = wrap(null, "sendShortData")
        if (state != PlanetKitConferenceState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot send short data in state $state")
            callbackWrapper.onResponse(false)
            return false
        }
        val result = ConferenceJNI.nSendShortData(
            nativeHandle.address,
            null,
            type,
            shortData,
            callbackWrapper
        )
        if (!result) {
            callbackWrapper.onResponse(false)
        }
        PlanetKitLog.v(this, "sendShortData type: $type shortData: $shortData, callback: 0 return result $result")
        return result
    }
}
