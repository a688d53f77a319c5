/*
 * Wraps one native one-to-one call session and keeps a Kotlin-side state machine in step with the
 * events that the native layer reports. The caller side starts with makeCall(). The callee side
 * starts with verifyCall() and then acceptCall(). From there, native events arriving through
 * onEvent() move state through WAITANSWER, CONNECTED and END. Requests such as hold, video
 * toggling and short data are only sent while CONNECTED; each reports its outcome through a
 * wrapped callback. State, media type and controllers are changed on the thread that delivers the
 * event, but every listener callback is posted to the main handler.
 */
package com.linecorp.planetkit.session.call

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitError
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.PlanetKitVideoCapability
import com.linecorp.planetkit.audio.PlanetKitAudioVolume
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes
import com.linecorp.planetkit.data.NativeEventParam
import com.linecorp.planetkit.data.PlanetKitCallConnectedEvent
import com.linecorp.planetkit.data.PlanetKitCallVerifiedEvent
import com.linecorp.planetkit.data.PlanetKitCallVideoDisabledByPeerEvent
import com.linecorp.planetkit.data.PlanetKitDataSessionIncomingEvent
import com.linecorp.planetkit.data.PlanetKitDisconnectedEvent
import com.linecorp.planetkit.data.PlanetKitNetworkReavailableEvent
import com.linecorp.planetkit.data.PlanetKitNetworkUnavailableEvent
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
import com.linecorp.planetkit.data.PlanetKitReceiveShortDataEvent
import com.linecorp.planetkit.jni.CallJNI
import com.linecorp.planetkit.session.InternalSession
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason
import com.linecorp.planetkit.session.PlanetKitMonitorInfo
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.video.ScreenCapturer
import unnamed.CallbackWrapper
import unnamed.ConferenceError
import unnamed.ConferenceEventType
import unnamed.MediaType
import unnamed.NativeInstance
import unnamed.PermissionChecker
import unnamed.StringUtils
import unnamed.VideoEventType
import unnamed.VideoFrameListener
import unnamed.VideoView2
import unnamed.LeaveReason
import unnamed.CallNetworkListener
import unnamed.CallState
import unnamed.ResponseOnEnableVideo
import unnamed.VerifyCallListener
import unnamed.SoundEffect
import unnamed.Checks
import unnamed.CallReporter

/**
 * Most constructor arguments are only forwarded to InternalSession. Only peer,
 * responseOnEnableVideo and myVideoReceiveCapability are kept as properties here; the two mic
 * flags are folded into isAllowCallWithoutMicPermission and disableTxNoSrcEvent.
 */
internal class InternalCall constructor(
    me: PlanetKitUser,
    override val peer: PlanetKitUser,
    mediaType: MediaType,
    override val responseOnEnableVideo: ResponseOnEnableVideo,
    mIsShareMicMute: Boolean,
    allowCallWithoutMic: Boolean,
    mMyVideoSendCapability: PlanetKitVideoCapability,
    @Keep private val myVideoReceiveCapability: PlanetKitVideoCapability,
    mAllowOnCellCall: Boolean,
    mMyScreenShareSendCapability: PlanetKitVideoCapability,
    mMaxSendLinkBandwidth: Int,
    mMaxReceiveBandwidth: Int,
    allowCallWithoutMicPermission: Boolean,
) : InternalSession(me, mediaType, mIsShareMicMute, mMyVideoSendCapability, mAllowOnCellCall, mMyScreenShareSendCapability, mMaxSendLinkBandwidth, mMaxReceiveBandwidth), PlanetKitCall {

    /**
     * When true, makeCall() and acceptCall() skip the RECORD_AUDIO permission check. It also
     * forces disableTxNoSrcEvent to true.
     */
    val isAllowCallWithoutMicPermission: Boolean = allowCallWithoutMicPermission

    @Keep
    private var myCallInitData: PlanetKitCallInitData? = null

    /**
     * Filled from callerInitData on CALL_VERIFIED for an incoming call, or from calleeInitData on
     * CALL_CONNECTED for an outgoing call; null until then.
     */
    @Keep
    private var peerCallInitData: PlanetKitCallInitData? = null

    // user data
    @Keep
    private var userData: String? = null

    // event listeners
    private var listener: CallListener? = null

    /**
     * Callback for call network status
     */
    private var networkListener: CallNetworkListener? = null

    /**
     * Callback for receiving video data
     */
    private var receiveVideoListener: VideoFrameListener? = null
        set(value) {
            // Enables videoStream through Checks only while a listener is present: a non-null
            // value passes true and null passes false. This runs before the field is updated.
            Checks.setEnabled(videoStream, value != null)
            field = value
        }

    // direction of this call
    override var direction = PlanetKitCallDirection.OUTGOING
        private set

    /**
     * Moves IDLE to TRYING in makeCall()/verifyCall(), then to WAITANSWER on CALL_WAITANSWER
     * (caller) or CALL_VERIFIED (callee), then to CONNECTED, and to TRY_ENDING after a successful
     * end request. It becomes END on DISCONNECTED. Only this class can write it.
     */
    override var state: CallState = CallState.IDLE
        private set

    // internal data
    @Keep
    private val peerId = peer.userId

    @Keep
    private val peerServiceId = peer.serviceId

    @Keep
    private val peerCountryCode = peer.countryCode

    /**
     * Most outgoing requests below check the same condition and refuse to reach the native layer
     * when it is false.
     */
    override val isConnected: Boolean
        get() = state == CallState.CONNECTED

    /**
     * True only once the DISCONNECTED event has set END, after updateElapsedSeconds() has run.
     */
    override val isDurationFixed: Boolean
        get() = state == CallState.END

    @Keep
    private val isResponseOnEnableVideoPause = responseOnEnableVideo.isVideoPaused

    /**
     * True when the call may proceed without a microphone
     */
    @Keep
    private val disableTxNoSrcEvent =
        allowCallWithoutMic || isAllowCallWithoutMicPermission

    fun getUserData(): String? {
        return userData
    }

    /**
     * Only acceptCall() reads this flag. makeCall() also sets it, so on the caller side it is the
     * direction check in acceptCall() that rejects the accept.
     */
    private var initialized = false // Set once makeCall() or verifyCall() has succeeded

    /**
     * Runs the checks in a fixed order, and the first failure reports a ConferenceError to the
     * listener and returns false. That order is microphone permission, init data size, my user and
     * service IDs, the peer's IDs, then state IDLE. A failed check leaves state unchanged. On
     * success state is TRYING, and the WAITANSWER and CONNECTED events follow through onEvent().
     */
    fun makeCall(userData: String?, apiKey: String?, accessToken: String?, callInitData: PlanetKitCallInitData, listener: MakeCallListener): Boolean {
        // RECORD_AUDIO is a hard requirement unless isAllowCallWithoutMicPermission is set. A
        // missing CAMERA permission on a video call is only logged and does not stop the call.
        if (!isAllowCallWithoutMicPermission && !PermissionChecker.hasRecordAudio()) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_PERMISSION_DENIED_RECORD_AUDIO, "Manifest.permission.RECORD_AUDIO is required in order to access your microphone")
            listener.onError(error)
            return false
        } else if (mediaType.hasVideo() && !PermissionChecker.hasCamera()) {
            PlanetKitLog.i(this, "Manifest.permission.CAMERA is recommended in order to access your camera")
        }

        // READ_PHONE_STATE is optional: its absence is logged and the call still proceeds.
        if (!PermissionChecker.hasPhoneState()) {
            PlanetKitLog.i(this, "Manifest.permission.READ_PHONE_STATE is recommended to end this session when user accepts cellular call")
        }

        // Rejects init data whose hasValidSize is false before any other field of this call is
        // stored.
        if (!callInitData.hasValidSize) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_CALL_INIT_DATA_INVALID_SIZE, "Call init data exceeded size limit of 200 bytes. ${callInitData.data}")
            listener.onError(error)
            return false
        }

        if (StringUtils.isBlank(me.userId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_MY_USER_ID_BLANK, "My user ID is blank")
            listener.onError(error)
            return false
        }

        if (StringUtils.isBlank(me.serviceId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_MY_SERVICE_ID_BLANK, "My service ID is blank")
            listener.onError(error)
            return false
        }

        if (StringUtils.isBlank(peer.userId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_PEER_USER_ID_BLANK, "Peer user ID is blank")
            listener.onError(error)
            return false
        }

        if (StringUtils.isBlank(peer.serviceId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_PEER_SERVICE_ID_BLANK, "Peer service ID is blank")
            listener.onError(error)
            return false
        }

        // The state check comes after the ID checks, so a call that is not IDLE but also has a
        // blank ID reports the blank-ID error.
        if (state != CallState.IDLE) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_INVALID_STATE_TO_MAKE_CALL, "Invalid state to make call")
            listener.onError(error)

            return false
        }

        // The listener, user data, credentials and init data are stored before nMakeCall(). If the
        // native call then fails they stay stored while state remains IDLE.
        this.listener = listener
        this.userData = userData
        this.setApiKey(apiKey)
        this.setAccessToken(accessToken)
        this.setMyCallInitData(callInitData)

        // fromNative() maps the native result code; anything other than START_FAIL_REASON_NONE
        // counts as failure.
        val error = PlanetKitError.fromNative(CallJNI.nMakeCall(nativeInstance.handle))

        if (error != PlanetKitError.START_FAIL_REASON_NONE) {
            val wrappedError = ConferenceError(error, "Unable to make call")
            listener.onError(wrappedError)
            return false
        }

        // Direction and initialized change only after the native layer has accepted the call, so a
        // failed attempt leaves them untouched.
        direction = PlanetKitCallDirection.OUTGOING
        initialized = true

        state = CallState.TRYING
        // The API key and access token are never written to the log, only a placeholder.
        PlanetKitLog.v(this, "makeCall " +
                "userData: " + userData + ", " +
                "apiKey: <redacted>, " +
                "accessToken: <redacted>, " +
                "callInitDat: " + callInitData + ", " +
                "listener: " + listener)

        return true
    }

    /**
     * Here, unlike makeCall(), the IDLE check runs first and the listener is stored before the ID
     * checks. A failed ID check therefore still leaves this listener in place. jsonParam is handed
     * to nVerifyCall() unchanged.
     */
    fun verifyCall(jsonParam: String, listener: VerifyCallListener): Boolean {
        if (state != CallState.IDLE) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_INVALID_STATE_TO_MAKE_CALL, "Invalid state to make call")
            listener.onError(error)
            return false
        }

        this.listener = listener

        // My user id
        if (StringUtils.isBlank(me.userId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_MY_USER_ID_BLANK, "My user ID is blank")
            listener.onError(error)
            return false
        }

        // My service id
        if (StringUtils.isBlank(me.serviceId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_MY_SERVICE_ID_BLANK, "My service ID is blank")
            listener.onError(error)
            return false
        }

        // Peer user id
        if (StringUtils.isBlank(peer.userId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_PEER_USER_ID_BLANK, "Peer user ID is blank")
            listener.onError(error)
            return false
        }

        // Peer service id
        if (StringUtils.isBlank(peer.serviceId)) {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_PEER_SERVICE_ID_BLANK, "Peer service ID is blank")
            listener.onError(error)
            return false
        }

        val error = PlanetKitError.fromNative(CallJNI.nVerifyCall(nativeInstance.handle, jsonParam))

        if (error != PlanetKitError.START_FAIL_REASON_NONE) {
            // The message includes the error's ordinal, so a failure can be matched to its enum
            // constant from the log alone.
            val wrappedError = ConferenceError(error, "Unable to make call (error ${error.ordinal})")
            listener.onError(wrappedError)
            return false
        }

        // On success the call becomes an incoming one in TRYING. It then waits for CALL_VERIFIED
        // to reach WAITANSWER, which acceptCall() requires.
        initialized = true
        direction = PlanetKitCallDirection.INCOMING
        state = CallState.TRYING
        PlanetKitLog.v(this, "verifyCall jsonParam: $jsonParam, listener: $listener")

        return true
    }

    /**
     * Callee-only. The checks for initialization, direction, init data size and microphone
     * permission only log and return false; the listener is not told. Only the state check and the
     * native failure report through listener.onError().
     */
    override fun acceptCall(mediaType: MediaType, listener: AcceptCallListener, callInitData: PlanetKitCallInitData): Boolean {

        // initialized is true only after a successful makeCall() or verifyCall(), so a fresh call
        // that was never started is refused here.
        if (!this.initialized) {
            val errorMessage = "This Planet call session is not initialized. Check the verifyCall() has not been called"
            PlanetKitLog.e(this, errorMessage)
            return false
        }

        // Rejects a call started with makeCall(), whose direction remains OUTGOING.
        if (this.direction != PlanetKitCallDirection.INCOMING) {
            PlanetKitLog.e(this, "Only Callee can acceptCall()")
            return false
        }

        if (!callInitData.hasValidSize) {
            PlanetKitLog.e(this, "Call init data exceeded size limit of 200 bytes. ${callInitData.data}")
            return false
        }

        if (!isAllowCallWithoutMicPermission && !PermissionChecker.hasRecordAudio()) {
            PlanetKitLog.e(this, "Manifest.permission.RECORD_AUDIO is required in order to access your microphone")
            return false
        } else if (mediaType.hasVideo() && !PermissionChecker.hasCamera()) {
            PlanetKitLog.i(this, "Manifest.permission.CAMERA is recommended in order to access your camera")
        }

        if (!PermissionChecker.hasPhoneState()) {
            PlanetKitLog.i(this, "Manifest.permission.READ_PHONE_STATE is recommended to end this session when user accepts cellular call")
        }

        // Media type, init data and listener are replaced before the state check. An accept
        // refused for being outside WAITANSWER still leaves these three values overwritten.
        this.setMediaType(mediaType)
        this.setMyCallInitData(callInitData)
        this.listener = listener

        // WAITANSWER is reached on the callee side only through CALL_VERIFIED. Accepting leaves
        // state unchanged here; CONNECTED is set later by CALL_CONNECTED.
        if (state == CallState.WAITANSWER) {
            PlanetKitLog.v(this, "acceptCall " +
                    "mediaType: $mediaType, " +
                    "listener: $listener, " +
                    "callInitData: $callInitData")

            val error = PlanetKitError.fromNative(CallJNI.nAcceptCall(nativeInstance.handle))
            if (error != PlanetKitError.START_FAIL_REASON_NONE) {
                val wrappedError = ConferenceError(error, "Unable to accept call")
                listener.onError(wrappedError)
                return false
            }
        } else {
            val error = ConferenceError(PlanetKitError.START_FAIL_REASON_INVALID_STATE_TO_ACCEPT_CALL, "Invalid state to accept call")
            listener.onError(error)

            PlanetKitLog.e(this, "Cannot accept call in state $state")
            return false
        }

        return true
    }

    /**
     * Also called from the CALL_CONNECTED handler, which overwrites the value passed to
     * acceptCall() with the callee init data the native side reports.
     */
    fun setMyCallInitData(myCallInitData: PlanetKitCallInitData?) {
        this.myCallInitData = myCallInitData
    }

    fun setPeerCallInitData(peerCallInitData: PlanetKitCallInitData?) {
        this.peerCallInitData = peerCallInitData
    }

    fun setUserData(userData: String?) {
        this.userData = userData
    }

    override val nativeInstance: NativeInstance
        get() = nativeHandle

    override fun getPeerId(): String {
        return peerId
    }

    override fun getPeerServiceId(): String {
        return peerServiceId
    }

    /**
     * Returns 0 before the call has gone past TRYING. In any later state, END included, the native
     * layer supplies the value.
     */
    override fun getDuration(): Int {
        if (state == CallState.IDLE || state == CallState.TRYING) {
            return 0
        }
        return CallJNI.nGetDuration(nativeInstance.handle)
    }

    /**
     * Reports false outside CONNECTED without asking the native layer.
     */
    override fun isPeerVideoPaused(): Boolean {
        if (state != CallState.CONNECTED) {
            return false
        }
        return CallJNI.nIsPeerVideoPaused(nativeInstance.handle)
    }

    override fun getMyCallInitData(): PlanetKitCallInitData? {
        return myCallInitData
    }

    override fun getPeerCallInitData(): PlanetKitCallInitData? {
        return peerCallInitData
    }

    fun getMyVideoReceiveCapability(): PlanetKitVideoCapability {
        return myVideoReceiveCapability
    }

    /**
     * Shared by reject(), endCall() and onMicNoSource(), and sent whatever the current state is.
     * State becomes TRY_ENDING only when the native layer accepts the request; END is set later by
     * the DISCONNECTED event.
     */
    fun endCallWithReason(reason: LeaveReason): Boolean {
        val endCallResult = CallJNI.nEndCall(nativeInstance.handle, reason.code())
        if (endCallResult) {
            this.state = CallState.TRY_ENDING
        }
        PlanetKitLog.v(this, "endCall " +
                "reason: $reason, " +
                "result: $endCallResult")
        return endCallResult
    }

    /**
     * View lists are changed while holding this object's lock; the log line runs after the lock is
     * released.
     */
    override fun addPeerVideoView(view: VideoView2) {
        synchronized(this) { cameraVideoController.addView(view) }
        PlanetKitLog.v(this, "addPeerVideoView view: ${view.hashCode()}")
    }

    override fun removePeerVideoView(view: VideoView2) {
        synchronized(this) { cameraVideoController.removeView(view) }
        PlanetKitLog.v(this, "removePeerVideoView view: ${view.hashCode()}")
    }

    /**
     * Peer screen-share views go to a separate controller from the camera views above, so a view
     * registered with one is not affected by the other's add or remove.
     */
    override fun addPeerScreenShareView(view: VideoView2) {
        synchronized(this) { screenShareVideoController.addView(view) }
        PlanetKitLog.i(this, "addScreenShareView " + view.hashCode())
    }

    override fun removePeerScreenShareView(view: VideoView2) {
        synchronized(this) { screenShareVideoController.removeView(view) }
        PlanetKitLog.i(this, "removeScreenShareView " + view.hashCode())
    }

    /**
     * Fills a PlanetKitAudioVolumes through the native call and keeps only averageVolume for my
     * own user; the last two constructor arguments are passed as null.
     */
    override fun getMyVolume(): PlanetKitAudioVolume {
        val volumes = PlanetKitAudioVolumes()
        CallJNI.nGetMyVolume(nativeInstance.handle, volumes)
        return PlanetKitAudioVolume(me.userId, me.serviceId, volumes.averageVolume, null, null)
    }

    /**
     * Returns null outside CONNECTED; otherwise it is built the same way as getMyVolume() but with
     * the peer's IDs.
     */
    override fun getPeerVolume(): PlanetKitAudioVolume? {
        if (state != CallState.CONNECTED) {
            return null
        }

        val volumes = PlanetKitAudioVolumes()
        CallJNI.nGetPeerVolume(nativeInstance.handle, volumes)
        return PlanetKitAudioVolume(peer.userId, peer.serviceId, volumes.averageVolume, null, null)
    }

    override fun setNetworkListener(listener: CallNetworkListener?) {
        this.networkListener = listener
    }

    override fun setOnReceiveVideoListener(listener: VideoFrameListener?) {
        this.receiveVideoListener = listener
    }

    /**
     * The block given to CallbackWrapper.wrap receives the request's Boolean result. Only on true
     * does it switch the media type to audio-video, start the camera controller and tell the audio
     * controller that video is on. Outside CONNECTED, or when nEnableVideo() refuses, the callback
     * gets false right away and nothing changes.
     */
    override fun enableVideo(callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "enableVideo") { result: Boolean ->
            if (result) {
                setMediaType(MediaType.AUDIOVIDEO)
                cameraVideoController.start()
                audioController.setVideoEnabled(true)
            }
        }

        // A missing CAMERA permission is only logged; the request is still sent.
        if (!PermissionChecker.hasCamera()) {
            PlanetKitLog.i(this, "Manifest.permission.CAMERA in video call session in order to access your camera")
        }

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot enableVideo in state ${state}")
            _callback.onResponse(false)
            return false
        }


        val result = CallJNI.nEnableVideo(nativeInstance.handle, _callback)

        // A false return means the native layer did not accept the request, so the callback is
        // answered here. On true the native layer answers it later.
        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "enableVideo callback: ${callback?.hashCode() ?: 0}")

        return result
    }

    /**
     * Mirrors enableVideo(): only a true result switches the media type to AUDIO, stops the camera
     * controller and marks video off in the audio controller. reason is sent to the native layer
     * as its nRepresentation value.
     */
    override fun disableVideo(reason: PlanetKitMediaDisableReason, callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "disableVideo") { result: Boolean ->
            if (result) {
                setMediaType(MediaType.AUDIO)
                cameraVideoController.stop()
                audioController.setVideoEnabled(false)
            }
        }

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot enableVideo in state ${state}")
            _callback.onResponse(false)
            return false
        }


        val result = CallJNI.nDisableVideo(nativeInstance.handle, reason.nRepresentation, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "disableVideo " +
                "reason: $reason " +
                "callback: ${callback?.hashCode() ?: 0} " +
                "return result $result")


        return result
    }

    /**
     * Sends a hold to the native layer only while CONNECTED; otherwise, or on a native refusal,
     * the callback is answered with false at once. pauseRecv and the optional reason are passed
     * through unchanged.
     */
    override fun hold(pauseRecv: Boolean, reason: String?, callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "hold")

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot hold in state ${state}")
            _callback.onResponse(false)
            return false
        }


        val result = CallJNI.nHold(nativeInstance.handle, pauseRecv, reason, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "hold " +
                "pauseRecv: $pauseRecv, " +
                "reason: $reason, " +
                "callback: ${callback?.hashCode() ?: 0} " +
                "return result $result")

        return result
    }

    /**
     * Same pattern as hold(): refused outside CONNECTED, and answered with false at once when
     * nUnhold() returns false.
     */
    override fun unhold(callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "unhold")

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot send short data in state ${state}")
            _callback.onResponse(false)
            return false
        }

        val result = CallJNI.nUnhold(nativeInstance.handle, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "unhold " +
                "callback: ${callback?.hashCode() ?: 0} " +
                "return result $result")

        return result
    }

    /**
     * Sent only while CONNECTED. The log prints the ByteArray's default string form, not its
     * contents.
     */
    override fun sendShortData(type: String, shortData: ByteArray, callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "sendShortData")

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot send short data in state ${state}")
            _callback.onResponse(false)
            return false
        }

        val result = CallJNI.nSendShortData(nativeInstance.handle, type, shortData, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "sendShortData " +
                "type: $type " +
                "shortData: $shortData, " +
                "callback: ${callback?.hashCode() ?: 0} " +
                "return result $result")

        return result
    }

    /**
     * Asks the native layer whether the data session capability is present; it has no state check,
     * so it can be called in any state.
     */
    override fun isDataSessionSupported(): Boolean {
        val result = CallJNI.nGetDataSessionCapability(nativeInstance.handle)
        PlanetKitLog.i(this, "isDataSessionSupported result: $result")
        return result
    }

    /**
     * Allowed only for the callee in CONNECTED. Completion on the peer's side arrives as
     * CALL_PREPARATION_FINISHED, which the event handler turns into onPreparationFinished.
     */
    override fun finishPreparation(): Boolean {
        if (direction == PlanetKitCallDirection.OUTGOING) {
            PlanetKitLog.e(this, "finish preparation is not allowed from the caller side")
            return false
        }

        if (state != CallState.CONNECTED) {
            PlanetKitLog.e(this, "finish preparation is not allowed in $state state")
            return false
        }

        return CallJNI.nFinishPreparation(nativeInstance.handle)
    }

    /**
     * Asks the peer to change its mute state. The peer learns of it as RECV_AUDIO_SEND_MUTE_REQ,
     * which reaches the listener as onPeerMyMuteRequested.
     */
    override fun requestPeerMute(isMute: Boolean, callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "requestPeerMute")

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot requestPeerMute in state ${state}")
            _callback.onResponse(false)
            return false
        }

        val result = CallJNI.nRequestPeerMute(nativeInstance.handle, isMute, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "requestPeerMute " +
                "isMute: $isMute, " +
                "callback: ${callback?.hashCode() ?: 0} " +
                "return result $result")

        return result
    }

    /**
     * Returns a new PlanetKitMonitorInfo filled by the native layer on each call; it has no state
     * check.
     */
    override fun getMonitorInfo(): PlanetKitMonitorInfo {
        val monitorInfo = PlanetKitMonitorInfo()
        CallJNI.nGetMonitorInfo(nativeInstance.handle, monitorInfo)
        return monitorInfo
    }

    /**
     * The same end path as endCall(), differing only in the leave reason passed to the native
     * layer.
     */
    override fun reject(): Boolean {
        return this.endCallWithReason(LeaveReason.DECLINE)
    }

    override fun endCall(): Boolean {
        return this.endCallWithReason(LeaveReason.NORMAL)
    }

    /**
     * The end request carries a user code instead of a LeaveReason. As in endCallWithReason(),
     * state becomes TRY_ENDING only when the native call returns true.
     */
    override fun endCallWithNormalUserCode(userCode: String): Boolean {
        val result = CallJNI.nEndCallWithNormalUserCode(nativeInstance.handle, userCode)
        if (result) {
            this.state = CallState.TRY_ENDING
        }

        PlanetKitLog.v(this, "endCallWithNormalUserCode " +
                "userCode: $userCode, " +
                "result: $result")
        return result
    }

    override fun endCallWithErrorUserCode(userCode: String): Boolean {
        val result = CallJNI.nEndCallWithErrorUserCode(nativeInstance.handle, userCode)
        if (result) {
            this.state = CallState.TRY_ENDING
        }

        PlanetKitLog.v(this, "endCallWithErrorUserCode " +
                "userCode: $userCode, " +
                "result: $result")
        return result
    }

    /**
     * The superclass sees every event first, including null ones. In each branch whose event
     * carries data, a param of the wrong type makes the branch return silently. State and
     * controller changes happen on the calling thread, while listener callbacks are posted to the
     * main handler and may run after later state changes.
     */
    override fun onEvent(event: ConferenceEventType?, param: NativeEventParam?) {
        super.onEvent(event, param)

        if (event == null) {
            return
        }

        when (event) {

            // Only the caller acts on this event; for an incoming call the branch does nothing.
            // The caller hears ring-back and starts audio here, while the callee starts audio only
            // when CALL_CONNECTED arrives.
            ConferenceEventType.CALL_WAITANSWER -> {
                PlanetKitLog.i(this, "Call waiting peer ${peer} to answer the call")

                if (this.direction == PlanetKitCallDirection.OUTGOING) {
                    state = CallState.WAITANSWER
                    audioController.start(mediaType.hasVideo())
                    PlanetKit.audioManager.play(SoundEffect.RING_BACK)
                    CallReporter.onWaitAnswer(this)

                    // The camera starts before the peer answers only for a video call where
                    // isCanControlVideo allows it.
                    if (mediaType.hasVideo() && isCanControlVideo) {
                        cameraVideoController.start()
                    }

                    PlanetKit.mainHandler.post {
                        this.listener?.onWaitConnected(this)
                    }
                }
            }

            ConferenceEventType.CALL_CONNECTED -> {
                if (param !is PlanetKitCallConnectedEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer ${peer} is connected with call init data ${param.calleeInitData}")
                state = CallState.CONNECTED
                // The hardware codec setting for sent video comes from the native connect event.
                setSendVideoHwCodecEnabled(param.isVideoHwCodecEnabled)

                // calleeInitData belongs to whoever answered. For an incoming call that is this
                // side, so it replaces my init data; for an outgoing call it becomes the peer's.
                if (direction == PlanetKitCallDirection.INCOMING) {
                    setMyCallInitData(param.calleeInitData)
                } else {
                    setPeerCallInitData(param.calleeInitData)
                }
                // Marks the start time of the connected period when CALL_CONNECTED arrives.
                setStartTimeNanos(System.nanoTime())

                // Stops the ring or ring-back tone started earlier.
                PlanetKit.audioManager.stop()
                if (direction == PlanetKitCallDirection.INCOMING) {
                    audioController.start(mediaType.hasVideo())
                }

                // Unlike the WAITANSWER and VERIFIED branches, this one also needs
                // cameraVideoController.canStart(), which avoids a second start when the camera is
                // already running.
                if (mediaType.hasVideo() && isCanControlVideo && cameraVideoController.canStart()) {
                    cameraVideoController.start()
                }
                CallReporter.onConnected(this, param.calleeInitData)

                PlanetKit.mainHandler.post {
                    this.listener?.onConnected(this, param.calleeInitData)
                }
            }

            // Ignored for outgoing calls. For the callee it moves to WAITANSWER, stores the
            // caller's init data, plays the ring tone and may start the camera, which is what
            // acceptCall() waits for.
            ConferenceEventType.CALL_VERIFIED -> {
                if (param !is PlanetKitCallVerifiedEvent) {
                    return
                }

                if (this.direction == PlanetKitCallDirection.INCOMING) {
                    PlanetKitLog.i(this, "Verified call from peer $peer")
                    state = CallState.WAITANSWER
                    setPeerCallInitData(param.callerInitData)
                    PlanetKit.audioManager.play(SoundEffect.RING)

                    CallReporter.onVerified(this, param.callerInitData)

                    if (mediaType.hasVideo() && isCanControlVideo) {
                        cameraVideoController.start()
                    }

                    PlanetKit.mainHandler.post {
                        this.listener?.onVerified(this, param.callerInitData)
                    }
                }
            }

            // Reads no param and sets CONNECTED whatever the current state or direction is.
            ConferenceEventType.CALL_PREPARATION_FINISHED -> {
                    PlanetKitLog.i(this, "Peer $peer has finished preparation")

                    state = CallState.CONNECTED

                    PlanetKit.mainHandler.post {
                        this.listener?.onPreparationFinished(this)
                    }
            }

            // Only maps the pause flag to one of two listener callbacks; no controller or state
            // changes here.
            ConferenceEventType.PEER_UPDATED -> {
                if (param !is PlanetKitPeerUpdateEvent) {
                    return
                }

                PlanetKitLog.i(this, "Peer $peer updated his video status to ${param.isVideoPaused}")

                if (param.isVideoPaused) {
                    PlanetKit.mainHandler.post {
                        this.listener?.onPeerVideoPaused(this, param.videoPauseReason)
                    }
                } else {
                    PlanetKit.mainHandler.post {
                        this.listener?.onPeerVideoResumed(this)
                    }
                }
            }

            // Elapsed time is updated before state moves to END. The END sound plays only if the
            // call was CONNECTED; otherwise any ring tone is stopped. clearUp() runs right after
            // the post, so the listener's onDisconnected runs after cleanup has begun, using the
            // values captured from param.
            ConferenceEventType.DISCONNECTED -> {
                if (param !is PlanetKitDisconnectedEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer ${peer} disconnected with reason ${param.disconnectReason}")
                updateElapsedSeconds()

                if (state == CallState.CONNECTED) {
                    PlanetKit.audioManager.play(SoundEffect.END)
                } else {
                    PlanetKit.audioManager.stop()
                }
                state = CallState.END
                audioController.stop()
                CallReporter.onDisconnected(this, param.disconnectReason, param.userCode)

                PlanetKit.mainHandler.post {
                    this.listener?.onDisconnected(this, param.disconnectReason, param.userCode)
                }
                clearUp()
            }

            // Media type and the audio controller always switch to video. The local camera starts
            // only when responseOnEnableVideo is SEND.
            ConferenceEventType.CALL_VIDEO_ENABLED_BY_PEER -> {

                PlanetKitLog.i(this, "Peer $peer enabled video")

                this.setMediaType(MediaType.AUDIOVIDEO)

                if (responseOnEnableVideo == ResponseOnEnableVideo.SEND) {
                    cameraVideoController.start()
                }

                audioController.setVideoEnabled(true)

                PlanetKit.mainHandler.post {
                    listener?.onPeerVideoEnabled(this)
                }
            }

            // Switches to audio-only and stops the local camera, whatever responseOnEnableVideo is
            // set to.
            ConferenceEventType.CALL_VIDEO_DISABLED_BY_PEER -> {
                if (param !is PlanetKitCallVideoDisabledByPeerEvent) {
                    return
                }

                PlanetKitLog.i(this, "Peer $peer disabled video with reason")

                this.setMediaType(MediaType.AUDIO)
                cameraVideoController.stop()
                audioController.setVideoEnabled(false)

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerVideoDisabled(this, param.reason)
                }
            }

            ConferenceEventType.CALL_NET_UNAVAILABLE -> {

                // If param is not PlanetKitNetworkUnavailableEvent, it is not expected call back.
                if (param !is PlanetKitNetworkUnavailableEvent) {
                    return
                }

                // nWillDisconnectedAfterSec is passed on unchanged; nIsPeer tells the network
                // listener whose network failed.
                PlanetKitLog.i(this, "Call with peer $peer has unstable network and will be disconnected in ${param.nWillDisconnectedAfterSec}")

                PlanetKit.mainHandler.post {
                    this.networkListener?.onNetworkUnavailable(param.nIsPeer, param.nWillDisconnectedAfterSec)
                }
            }

            ConferenceEventType.CALL_NET_REAVAILABLE -> {

                // If param is not PlanetKitNetworkReavailableEvent, it is not expected call back.
                if (param !is PlanetKitNetworkReavailableEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer network has recovered")

                PlanetKit.mainHandler.post {
                    this.networkListener?.onNetworkReavailable(param.nIsPeer)
                }
            }

            ConferenceEventType.RECV_PEER_HOLD -> {

                // If param is not PlanetKitPeerHoldEvent, it is not expected call back.
                if (param !is PlanetKitPeerHoldEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer held with reason ${param.reason}")

                // The hold sound plays only when the peer's hold also paused receiving.
                if (param.pausedRecv) {
                    PlanetKit.audioManager.play(SoundEffect.HOLD)
                }

                PlanetKit.mainHandler.post {
                    listener?.onPeerHeld(this, param.pausedRecv, param.reason)
                }
            }

            ConferenceEventType.RECV_PEER_UNHOLD -> {
                // If param is not PlanetKitPeerUnholdEvent, it is not expected call back.
                if (param !is PlanetKitPeerUnholdEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer unheld")

                // Stops whatever sound the audio manager is playing, including the hold sound
                // started above.
                PlanetKit.audioManager.stop()

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerUnheld(this)
                }
            }

            ConferenceEventType.RECV_PEER_MIC_STATUS -> {
                if (param !is PlanetKitPeerMicMuteEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, peer has updated his mic status to isMuted: ${param.isMuted}")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerMuteUpdated(this, param.isMuted)
                }
            }

            ConferenceEventType.RECV_AUDIO_SEND_MUTE_REQ -> {
                if (param !is PlanetKitPeerMyMuteRequestEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, peer request to control my mute status to isMuted: ${param.isMuted}")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerMyMuteRequested(this, param.isMuted)
                }
            }

            ConferenceEventType.PEER_STARTED_SCREEN_SHARING -> {
                if (param !is PlanetKitPeerStartedScreenSharingEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer started screen sharing")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerScreenSharingStarted(this)
                }
            }

            ConferenceEventType.PEER_STOPPED_SCREEN_SHARING -> {
                if (param !is PlanetKitPeerStoppedScreenSharingEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer stopped screen sharing")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerScreenSharingStopped(this, param.nReason)
                }
            }

            // A null payload is passed to the listener as an empty array, so the listener always
            // gets a non-null ByteArray.
            ConferenceEventType.PEER_SET_SHARED_CONTENTS -> {
                if (param !is PlanetKitPeerSetSharedContentEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer set shared content")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerSharedContentsSet(this, param.data ?: ByteArray(0), param.elapsedAfterSetMs)
                }
            }

            ConferenceEventType.PEER_UNSET_SHARED_CONTENTS -> {
                if (param !is PlanetKitPeerUnsetSharedContentEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer unset shared content")


                PlanetKit.mainHandler.post {
                    this.listener?.onPeerSharedContentsUnset(this)
                }
            }

            // Uses the same event type as the non-exclusive case and the same null-to-empty-array
            // rule, but calls the exclusive listener method.
            ConferenceEventType.PEER_SET_EXCLUSIVELY_SHARED_CONTENTS -> {
                if (param !is PlanetKitPeerSetSharedContentEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer set exclusively shared content")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerExclusivelySharedContentsSet(this, param.data ?: ByteArray(0), param.elapsedAfterSetMs)
                }
            }

            // Takes the same param type as PEER_UNSET_SHARED_CONTENTS; only the listener method
            // differs.
            ConferenceEventType.PEER_UNSET_EXCLUSIVELY_SHARED_CONTENTS -> {
                if (param !is PlanetKitPeerUnsetSharedContentEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, Peer unset exclusively shared content")

                PlanetKit.mainHandler.post {
                    this.listener?.onPeerExclusivelySharedContentsUnset(this)
                }
            }

            // The stream ID and type come from the native event unchanged; this branch only logs
            // and forwards them.
            ConferenceEventType.DATA_SESS_INCOMING -> {
                if (param !is PlanetKitDataSessionIncomingEvent) {
                    return
                }

                PlanetKitLog.i(this, "Call with peer $peer, New incoming data session with steamId ${param.streamId} and type of ${param.type}")

                PlanetKit.mainHandler.post {
                    this.listener?.onDataSessionIncoming(this, param.streamId, param.type)
                }
            }

            ConferenceEventType.RECV_SHORT_DATA -> {

                if (param !is PlanetKitReceiveShortDataEvent) {
                    return
                }

                // The log prints the data with its default string form.
                PlanetKitLog.i(this, "Receive short data of ${param.data} from ${param.source}")

                PlanetKit.mainHandler.post {
                    this.listener?.onShortDataReceived(this, param.data)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Only PLAY_RAW_VIDEO is handled. Its param is expected to be a PlanetKitRawVideoEvent; any
     * other type ends in a ClassCastException from the cast. The frame goes straight to
     * receiveVideoListener on this thread.
     */
    override fun onVideoEvent(event: VideoEventType?, param: NativeEventParam?) {
        when (event) {
            VideoEventType.PLAY_RAW_VIDEO -> {
                receiveVideoListener?.onVideoFrame((param as PlanetKitRawVideoEvent).videoFrame)
            }
            else -> {
            }
        }
    }

    /**
     * Ends the call with LOCAL_MIC_NO_SRC through the usual end path, so state becomes TRY_ENDING
     * if the native layer accepts.
     */
    override fun onMicNoSource() {
        endCallWithReason(LeaveReason.LOCAL_MIC_NO_SRC)
    }

    /**
     * The wrapped block only logs the result. Outside CONNECTED, or on a native refusal, the
     * callback gets false at once.
     */
    override fun startAECReferenceData(callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "startAECReferenceData") { result: Boolean ->
            PlanetKitLog.v(this, "startAECReferenceData result $result")
        }

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot startAECReferenceData in state ${state}")
            _callback.onResponse(false)
            return false
        }

        val result = CallJNI.nStartAECReferenceData(nativeInstance.handle, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "startAECReferenceData callback: ${callback?.hashCode() ?: 0}")

        return result
    }

    /**
     * Same pattern as startAECReferenceData(), calling the native stop instead.
     */
    override fun stopAECReferenceData(callback: PlanetKitRequestCallback?): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "stopAECReferenceData") { result: Boolean ->
            PlanetKitLog.v(this, "stopAECReferenceData result $result")
        }

        if (state != CallState.CONNECTED) {
            PlanetKitLog.w(this, "Cannot stopAECReferenceData in state ${state}")
            _callback.onResponse(false)
            return false
        }

        val result = CallJNI.nStopAECReferenceData(nativeInstance.handle, _callback)

        if (!result) {
            _callback.onResponse(false)
        }

        PlanetKitLog.v(this, "stopAECReferenceData callback: ${callback?.hashCode() ?: 0}")

        return result
    }

    /**
     * Has no state check and no immediate false answer when the native call fails. The capturer is
     * handed to the screen-share controller and started only when the callback receives true.
     */
    override fun startMyScreenShare(screenCapturer: ScreenCapturer, callback: PlanetKitRequestCallback): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "startMyScreenShare") { result: Boolean ->
            if (result) {
                screenShareVideoController.setScreenCapturer(screenCapturer, true, true)
                screenShareVideoController.start()
            }
        }

        val result = CallJNI.nStartScreenShare(nativeInstance.handle, _callback)

        PlanetKitLog.i(this, "startMyScreenShare " +
                "mediaProjection ${screenCapturer.hashCode()} " +
                "callback: ${callback.hashCode()}, " +
                "result: $result")

        return result
    }

    /**
     * The Range lint check is suppressed for passing -1 as the reason to the overload below.
     */
    @SuppressLint("Range")
    override fun stopMyScreenShare(callback: PlanetKitRequestCallback): Boolean {
        return stopMyScreenShare(-1, callback)
    }

    override fun stopMyScreenShare(reason: Int, callback: PlanetKitRequestCallback): Boolean {
        val _callback = CallbackWrapper.wrap(callback, "stopMyScreenShare")

        // Local capture stops before the native request is sent, whatever result the request later
        // gets.
        screenShareVideoController.stopCapture()

        val result = CallJNI.nStopScreenShare(nativeInstance.handle, reason, _callback)

        PlanetKitLog.i(this, "stopMyScreenShare " +
                "callback: ${callback.hashCode()}, " +
                "reason: $reason, " +
                "result: $result")

        return result
    }

    /**
     * Same as unhold(null): state and native checks still apply, but the outcome is visible only
     * through the return value.
     */
    override fun unhold(): Boolean {
        return unhold(null)
    }

    /**
     * Delegates with a null reason.
     */
    override fun hold(pauseRecv: Boolean, callback: PlanetKitRequestCallback?): Boolean {
        return hold(pauseRecv, null, callback)
    }

    /**
     * Delegates with a null callback, so the outcome is visible only through the return value.
     */
    override fun hold(pauseRecv: Boolean, reason: String?): Boolean {
        return hold(pauseRecv, reason, null)
    }

    override fun hold(pauseRecv: Boolean): Boolean {
        return hold(pauseRecv, null, null)
    }

    /**
     * Delegates with an empty PlanetKitCallInitData, which then goes through the same size check
     * as caller-supplied data.
     */
    override fun acceptCall(mediaType: MediaType, listener: AcceptCallListener): Boolean {
        return acceptCall(mediaType, listener, PlanetKitCallInitData())
    }
}
