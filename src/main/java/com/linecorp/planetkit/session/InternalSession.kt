/*
 * Base class for a call or conference session that ties one native session object to Android-side
 * audio and video controllers. Construction builds a camera stream and a screen-share stream and
 * creates the native instance with both stream addresses. It then registers the session with
 * PlanetKit under sid and routes the default mic and speaker through setAudioSource and
 * setAudioSink. Native events enter through onPlanetEvent and onVideoData, go to the session
 * tracker tagged with sid, and come back through processPlanetEvent, which posts listener calls to
 * the main handler. Requests wrap the caller's callback, pass it to SessionJNI, and often answer
 * false themselves when the native call refuses; clearUp releases the controllers and unregisters
 * the session.
 */
package com.linecorp.planetkit.session

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKit
import com.linecorp.planetkit.PlanetKitError
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.PlanetKitVideoCapability
import com.linecorp.planetkit.audio.AudioSink
import com.linecorp.planetkit.audio.AudioSource
import com.linecorp.planetkit.audio.DefaultMicAudioSource
import com.linecorp.planetkit.audio.DefaultSpeakerAudioSink
import com.linecorp.planetkit.data.NativeEventParam
import com.linecorp.planetkit.data.PlanetKitMediaNoSrcEvent
import com.linecorp.planetkit.data.PlanetKitReceiveShortDataEvent
import com.linecorp.planetkit.device.AccessNetwork
import com.linecorp.planetkit.jni.SessionJNI
import com.linecorp.planetkit.session.conference.InternalConference
import com.linecorp.planetkit.video.DefaultCameraVideoSource
import com.linecorp.planetkit.video.ScreenShareManager
import com.linecorp.planetkit.video.VideoSource
import java.util.concurrent.TimeUnit
import unnamed.AudioController
import unnamed.AudioRoute
import unnamed.AudioSwitch
import unnamed.CallbackWrapper
import unnamed.ConferenceError
import unnamed.ConferenceEventType
import unnamed.DataSessionType
import unnamed.MediaDirection
import unnamed.MediaType
import unnamed.NativeInstance
import unnamed.NativeObject
import unnamed.OnAudioRouteChangeListener
import unnamed.OnNoVideoSourceListener
import unnamed.OnReceiveShortDataListener
import unnamed.PlanetSharedLibrary
import unnamed.ReceiveDataSession
import unnamed.ReceiveDataSessionImpl
import unnamed.ReceiveDataSessionListener
import unnamed.SendDataSession
import unnamed.SendDataSessionImpl
import unnamed.SendDataSessionListener
import unnamed.SessionEvent
import unnamed.SessionEventHandler
import unnamed.VideoEvent
import unnamed.VideoEventType
import unnamed.VideoPauseReason
import unnamed.VideoStream
import unnamed.VideoView2

internal abstract class InternalSession(
    final override val me: PlanetKitUser,
    override var mediaType: MediaType,
    @field:Keep val isShareMicMute: Boolean,
    @field:Keep val myVideoSendCapability: PlanetKitVideoCapability,
    val allowOnCellCall: Boolean,
    @field:Keep val myScreenShareSendCapability: PlanetKitVideoCapability,
    @field:Keep val maxSendLinkBandwidth: Int,
    @field:Keep val maxReceiveBandwidth: Int,
) : PlanetKitSession, SessionEventHandler, NativeObject {

    @Keep
    val myId: String = me.userId

    @Keep
    val myServiceId: String = me.serviceId

    @Keep
    val myCountryCode: String? = me.countryCode

    /**
     * Fixed from the initial mediaType; mediaType is a var, so this can differ from
     * mediaType.isVideo() later, which isVideoPaused and isSpeakerOn read instead.
     */
    @Keep
    val isVideo: Boolean = this.mediaType.isVideo()

    /**
     * Declared before cameraVideoController, so it already holds true when that controller's apply
     * block reads it. setVideoSource passes the old value to the controller before replacing it,
     * and clearUp stops the camera source only while it is true.
     */
    var canControlVideo: Boolean = true

    /**
     * Lazy, so the first read, which is the addSession call in init, fixes the value. The same
     * number keys the PlanetKit session registry and tags every SessionEvent and VideoEvent so the
     * tracker can route them back.
     */
    override val sid: Int by lazy { this.hashCode() }

    /**
     * The shared default camera source, handed to cameraVideoController at construction.
     */
    private val videoSource: VideoSource = DefaultCameraVideoSource.getInstance()
    val audioSource: AudioSource = DefaultMicAudioSource.instance
    val audioSink: AudioSink = DefaultSpeakerAudioSink.instance

    /**
     * Both lists gain an entry only inside a successful initialize callback, so they hold only
     * data sessions whose native setup succeeded.
     */
    private val sendDataSessions = mutableListOf<SendDataSession>()
    private val receiveDataSessions = mutableListOf<ReceiveDataSession>()

    /**
     * `this is InternalConference` checks the runtime class, so the flag is already true for
     * conference subclasses while this base initializer runs.
     */
    @Keep
    val videoStream: VideoStream =
        VideoStream(this is InternalConference)

    @Keep
    val screenShareStream: VideoStream =
        VideoStream(this is InternalConference)

    /**
     * Property initializers run in declaration order, so both streams exist before their native
     * addresses are passed here. The `!!` throws NullPointerException if the shared native library
     * has not been set.
     */
    val nativeSession: NativeInstance = PlanetSharedLibrary.nativeLibrary!!.instanceFactory.create(
        javaClass,
        this, videoStream.nativeInstance.address, screenShareStream.nativeInstance.address
    )

    /**
     * The stream is attached before the source. false is given as the previous controllability and
     * canControlVideo (true at this point) as the new one.
     */
    val cameraVideoController: ScreenShareManager = ScreenShareManager(
        PlanetKit.instance.applicationContext
    ).apply {
        setVideoStream(videoStream)
        setVideoSource(videoSource, false, canControlVideo)
    }

    /**
     * Only the stream is attached here; no source is set for screen sharing in this class.
     */
    val screenShareVideoController: ScreenShareManager = ScreenShareManager(
        PlanetKit.instance.applicationContext
    ).apply {
        setVideoStream(screenShareStream)
    }

    /**
     * audioController supplies the route, the sink and source bookkeeping, and device reopening
     * used throughout this class.
     */
    val audioController: AudioController = AudioController(
        PlanetKit.instance.audioManager
    )

    override val audioSwitch: AudioSwitch = AudioSwitch(
        PlanetKit.instance.audioManager
    )

    @Keep
    var apiKey: String? = null

    @Keep
    var accessToken: String? = null

    /**
     * Zero means the session has not started, and both elapsed-time paths then report 0. Any other
     * value is compared with System.nanoTime(), so it must come from that clock.
     */
    var startTimeNanos: Long = 0L
    /**
     * Snapshot written only by updateElapsedSeconds and returned by elapsedSeconds while
     * isDurationFixed is true.
     */
    private var lastElapsedSeconds: Int = 0
    override val audioRoute: AudioRoute get() = audioController.audioRoute

    /**
     * Read from the subclass's monitorInfo on every access.
     */
    override val monitorString: String get() = monitorInfo.monitorString

    /**
     * Live value computed with truncation, for example a start of 5_000_000_000 ns read at
     * 12_700_000_000 ns gives 7.7 s, which becomes 7. Once the subclass reports a fixed duration,
     * the last snapshot is returned instead. processPlanetEvent passes this value to
     * reopenAudioDevice.
     */
    protected val elapsedSeconds: Int
        get() {
            if (startTimeNanos > 0L) {
                if (isDurationFixed) {
                    return lastElapsedSeconds
                } else {
                    val elapseTimeNanos = System.nanoTime()
                    return TimeUnit.SECONDS.convert(
                        elapseTimeNanos - startTimeNanos,
                        TimeUnit.NANOSECONDS
                    ).toInt()
                }
            }
            return 0
        }

    /**
     * This runs after the properties declared above it; those declared further down, such as the
     * listener fields and isSendVideoHwCodecEnabled, are assigned only after this block. The
     * default mic and speaker go through the public setters, so the native side receives their
     * handles and an initial route.
     */
    init {
        PlanetKit.instance.addSession(sid, this)
        setAudioSource(audioSource)
        setAudioSink(audioSink)
    }

    /**
     * Freezes the current elapsed time so it stops advancing once isDurationFixed turns true. With
     * startTimeNanos at 0 it stores 0.
     */
    protected fun updateElapsedSeconds() {
        val currentTimeNanos = System.nanoTime()
        lastElapsedSeconds =
            if (startTimeNanos == 0L) 0
            else TimeUnit.SECONDS.convert(
                currentTimeNanos - startTimeNanos,
                TimeUnit.NANOSECONDS
            ).toInt()
    }

    /**
     * The release steps run under the same lock used by view and source changes, so they cannot
     * interleave with them. A camera source the session does not control is left running, while
     * the screen-share source is always stopped. The registry removal happens outside the lock.
     */
    fun clearUp() {
        synchronized(this) {
            audioController.release()
            if (canControlVideo) {
                this.cameraVideoController.stopSource()
            }
            this.cameraVideoController.release()
            this.screenShareVideoController.stopSource()
            this.screenShareVideoController.release()
        }
        PlanetKit.instance.removeSession(sid)

        PlanetKitLog.i(this, "clearUp completed")
    }

    /**
     * Each read goes through isPeerAudioSilenced to a fresh native query; nothing is cached.
     */
    override val isPeerAudioSilent: Boolean
        get() = isPeerAudioSilenced

    /**
     * Changes to the view list take the session lock so they do not overlap setVideoSource, pause,
     * resume or clearUp on the same controller.
     */
    override fun addMyVideoView(view: VideoView2) {
        synchronized(this) {
            this.cameraVideoController.addVideoView(view)
        }
        PlanetKitLog.i(this, "addMyVideoView ${view.hashCode()}")
    }

    override fun removeMyVideoView(view: VideoView2) {
        synchronized(this) {
            this.cameraVideoController.removeVideoView(view)
        }
        PlanetKitLog.i(this, "removeMyVideoView ${view.hashCode()}")
    }

    /**
     * With no active audio route, the answer depends on media type: a video session reports the
     * speaker as on, and an audio-only session reports it as off.
     */
    override val isSpeakerOn: Boolean
        get() {
            return if (audioController.isAudioRouteActive())
                audioController.isSpeakerOn()
            else
                mediaType.isVideo()
        }

    /**
     * Stored here only; nothing in this class reads it.
     */
    override var isSendVideoHwCodecEnabled: Boolean = false

    override val isAllPeersAudioPlayoutSilenced: Boolean
        get() {
            // Asks the native session on every read and logs the answer at verbose level.
            val result = SessionJNI.nIsAllPeersAudioPlayoutSilenced(nativeInstance.address)
            PlanetKitLog.v(this, "isAllPeersAudioPlayoutSilenced result: $result")
            return result
        }

    override val isMicMuted: Boolean
        get() {
            val result = SessionJNI.nGetMicMute(nativeInstance.address)
            PlanetKitLog.v(this, "isMicMuted result: $result")
            return result
        }

    /**
     * Retrieves whether the transmitter video has been paused
     * @return true when transmitter video has been paused
     */
    override fun isVideoPaused(): Boolean {
        // A non-video session answers false without asking the native side.
        val result = if (mediaType.isVideo()) SessionJNI.nIsVideoPaused(nativeInstance.address) else false
        PlanetKitLog.v(this, "isVideoPaused result: $result")
        return result
    }

    override fun setMicMute(isMute: Boolean, callback: PlanetKitRequestCallback?):Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "setMicMute")

        // A refused request also answers the callback with false, as in
        // silenceAllPeersAudioPlayout.
        val result = SessionJNI.nSetMicMute(nativeInstance.address, isMute, newCallback)
        if (!result) {
            newCallback.onResponse(false)
        }
        // A null callback is logged as 0.
        PlanetKitLog.i(
            this,
            "setMicMute callback: ${callback?.hashCode() ?: 0}, isMute: $isMute, result: $result"
        )
        return result
    }

    override fun silenceAllPeersAudioPlayout(
        isSilenced: Boolean,
        callback: PlanetKitRequestCallback?
    ): Boolean {
        // When the native call refuses, the wrapped callback is answered false here, so the caller
        // sees the failure both in the return value and in the callback.
        val newCallback = CallbackWrapper.wrap(callback, "silenceAllPeersAudioPlayout")
        val result = SessionJNI.nSilenceAllPeersAudioPlayout(
            nativeInstance.address, isSilenced,
            newCallback
        )
        if (!result) {
            newCallback.onResponse(false)
        }

        PlanetKitLog.i(
            this,
            "silenceAllPeersAudioPlayout callback: ${callback?.hashCode() ?: 0}, isSilent: $isSilenced, result: $result"
        )
        return result
    }

    /**
     * Subclasses may override this hook; the base class ignores network changes.
     */
    override fun onAccessNetworkChanged(accessNetwork: AccessNetwork?) {
        // No-op by default
    }

    /**
     * A null event returns at once. MEDIA_NO_SRC on the transmit side either reopens audio or
     * notifies about a missing video source. RECV_SHORT_DATA is posted to the main thread, and
     * every other event type is ignored.
     */
    override fun processPlanetEvent(event: ConferenceEventType?, param: NativeEventParam?) {
        when (event ?: return) {
            ConferenceEventType.MEDIA_NO_SRC -> {
                if (param is PlanetKitMediaNoSrcEvent) {
                    PlanetKitLog.v(this, "processPlanetEvent MEDIA_NO_SRC param: $param")
                    // Only a missing transmit source is acted on; receive-side reports are logged
                    // and dropped.
                    if (param.mediaDirection == MediaDirection.RX) {
                        PlanetKitLog.i(
                            this,
                            "Not handling media no source event of rx direction"
                        )
                        return
                    }

                    if (param.mediaType == MediaType.AUDIO) {
                        // If the audio device cannot be reopened, the subclass's endSession is
                        // called, so a lost mic ends the session.
                        if (!audioController.reopenAudioDevice(elapsedSeconds)) {
                            PlanetKitLog.i(this, "Ending session due to No audio TxSrc")
                            endSession()
                        } else {
                            PlanetKitLog.i(this, "Reopening audio device")
                        }
                    } else if (param.mediaType == MediaType.VIDEO && noVideoSourceListener != null) {
                        // The listener is checked when the event arrives and read again on the
                        // main thread, so a listener cleared in between is not called.
                        // `this@InternalSession` is needed because `this` inside the object is the
                        // Runnable.
                        PlanetKit.instance.mainHandler.post(object : Runnable {
                            override fun run() {
                                noVideoSourceListener?.onNoVideoSource(this@InternalSession)
                            }
                        })
                    }
                }
            }

            ConferenceEventType.RECV_SHORT_DATA -> {
                if (param is PlanetKitReceiveShortDataEvent) {
                    // The event param is captured for the posted task. The listener is read only
                    // when the task runs on the main thread, so a null listener at that moment
                    // drops the data.
                    PlanetKit.instance.mainHandler.post(object : Runnable {
                        override fun run() {
                            receiveShortDataListener?.onReceiveShortData(param.source, param.data)
                        }
                    })
                }
            }

            else -> {
            }
        }
    }

    /**
     * Called from the MEDIA_NO_SRC audio path when the device cannot be reopened.
     */
    protected abstract fun endSession()

    @Keep
    private fun onPlanetEvent(nEventType: Int, param: NativeEventParam) {
        val type = ConferenceEventType.fromValue(nEventType)
        if (type != null) {
            PlanetKit.instance.sessionTracker.onSessionEvent(SessionEvent(this.sid, type, param))
        }
    }

    /**
     * Same conversion as onPlanetEvent, but for video event types, which go to the tracker's video
     * path.
     */
    @Keep
    private fun onVideoData(nEventType: Int, param: NativeEventParam) {
        val type = VideoEventType.fromValue(nEventType)
        if (type != null) {
            PlanetKit.instance.sessionTracker.onVideoEvent(VideoEvent(this.sid, type, param))
        }
    }

    /**
     * The controller receives both the previous and the new controllability, so the field must be
     * overwritten only after that call. Both steps happen under the lock.
     */
    override fun setVideoSource(videoSource: VideoSource?, canControlVideo: Boolean) {
        synchronized(this) {
            this.cameraVideoController.setVideoSource(
                videoSource,
                this.canControlVideo,
                canControlVideo
            )

            this.canControlVideo = canControlVideo
        }

        PlanetKitLog.i(
            this,
            "setVideoSource $videoSource, canControlVideo $canControlVideo"
        )
    }

    /**
     * Outside the connected state the native call is skipped, and the callback and the return
     * value both report false. Otherwise the native result is returned as is.
     */
    override fun setSharedContents(content: ByteArray, callback: PlanetKitRequestCallback): Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "setSharedContents")

        if (!isConnected) {
            PlanetKitLog.e(
                this,
                "setSharedContents failed: setSharedContents can only be called in connected state."
            )
            newCallback.onResponse(false)
            return false
        }

        val result = SessionJNI.nSetSharedContents(
            nativeInstance.address, content,
            newCallback
        )
        PlanetKitLog.i(
            this,
            "setSharedContents callback: ${callback.hashCode()}, content: $content, result: $result"
        )
        return result
    }

    /**
     * No connected-state check comes before this native request. A false result is returned but
     * not also sent to the callback.
     */
    override fun unsetSharedContents(callback: PlanetKitRequestCallback): Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "unsetSharedContents")

        val result = SessionJNI.nUnsetSharedContents(nativeInstance.address, newCallback)
        PlanetKitLog.i(
            this,
            "unsetSharedContents callback: ${callback.hashCode()}, result: $result"
        )
        return result
    }

    /**
     * Same gate and answers as setSharedContents, but through the exclusive native call.
     */
    override fun setExclusivelySharedContents(
        content: ByteArray,
        callback: PlanetKitRequestCallback
    ): Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "setExclusivelySharedContents")

        if (!isConnected) {
            PlanetKitLog.e(
                this,
                "setExclusivelySharedContents failed: setExclusivelySharedContents can only be called in connected state."
            )
            newCallback.onResponse(false)
            return false
        }

        val result = SessionJNI.nSetExclusivelySharedContents(
            nativeInstance.address, content,
            newCallback
        )
        PlanetKitLog.i(
            this,
            "setExclusivelySharedContents callback: ${callback.hashCode()}, content: $content, result: $result"
        )
        return result
    }

    /**
     * Like unsetSharedContents, the native result is only returned.
     */
    override fun unsetExclusivelySharedContents(callback: PlanetKitRequestCallback): Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "unsetExclusivelySharedContents")

        val result = SessionJNI.nUnsetExclusivelySharedContents(nativeInstance.address, newCallback)
        PlanetKitLog.i(
            this,
            "unsetExclusivelySharedContents callback: ${callback.hashCode()}, result: $result"
        )
        return result
    }

    /**
     * An existing stream id is reported through ALREADY_EXIST and nothing new is created.
     * Otherwise the session is built on the native address and initialized asynchronously. Only a
     * successful response adds it to receiveDataSessions and calls onSuccess. A refused initialize
     * call is reported through the listener.
     */
    override fun makeReceiveDataSession(
        streamId: Int, listener: ReceiveDataSessionListener
    ) {
        if (getReceiveDataSession(streamId) != null) {
            listener.onError(
                ConferenceError(
                    PlanetKitError.SESSION_FAIL_REASON_ALREADY_EXIST,
                    "The given data session already exists. Please get the existing using .getDataSession()"
                )
            )
            return
        }

        val dataSession = ReceiveDataSessionImpl(
            nativeInstance.address,
            streamId,
            listener
        )

        val result = dataSession.initialize(object : PlanetKitRequestCallback {
            override fun onResponse(isSuccess: Boolean) {
                if (isSuccess) {
                    PlanetKitLog.i(this@InternalSession, "Data session id = $streamId init completed")
                    receiveDataSessions.add(dataSession)
                    listener.onSuccess(dataSession)
                } else {
                    PlanetKitLog.i(this@InternalSession, "Data session id = $streamId init failed")
                    listener.onError(
                        ConferenceError(
                            PlanetKitError.SESSION_FAIL_REASON_FAILED_TO_MAKE_DATA_SESSION,
                            "Failed to make new data session with id $streamId"
                        )
                    )
                }
            }
        })

        if (!result) {
            listener.onError(
                ConferenceError(
                    PlanetKitError.SESSION_FAIL_REASON_FAILED_TO_MAKE_DATA_SESSION,
                    "Failed to make new data session with id $streamId"
                )
            )
        }

        PlanetKitLog.i(
            this,
            "makeReceiveDataSession streamId: $streamId,  listener: ${listener.hashCode()}, result: $result"
        )
    }

    /**
     * Checks run in order: an existing stream id is rejected first, then an UNKNOWN type is
     * rejected before any object is built. The rest follows makeReceiveDataSession, adding to
     * sendDataSessions only on success.
     */
    override fun makeSendDataSession(streamId: Int, type: DataSessionType, listener: SendDataSessionListener) {
        if (getSendDataSession(streamId) != null) {
            listener.onError(
                ConferenceError(
                    PlanetKitError.SESSION_FAIL_REASON_ALREADY_EXIST,
                    "The given data session already exists. Please get the existing using .getDataSession()"
                )
            )
            return
        }

        if (type == DataSessionType.UNKNOWN) {
            listener.onError(
                ConferenceError(
                    PlanetKitError.SESSION_FAIL_REASON_INVALID_SESSION_TYPE,
                    "The given type $type is invalid."
                )
            )
            return
        }

        val dataSession = SendDataSessionImpl(
            nativeInstance.address,
            streamId,
            type, listener
        )

        val result = dataSession.initialize(object : PlanetKitRequestCallback {
            override fun onResponse(isSuccess: Boolean) {
                if (isSuccess) {
                    PlanetKitLog.i(this@InternalSession, "Data session id = $streamId init completed")
                    sendDataSessions.add(dataSession)
                    listener.onSuccess(dataSession)
                } else {
                    PlanetKitLog.i(this@InternalSession, "Data session id = $streamId init failed")
                    listener.onError(
                        ConferenceError(
                            PlanetKitError.SESSION_FAIL_REASON_FAILED_TO_MAKE_DATA_SESSION,
                            "Failed to make new data session with id $streamId"
                        )
                    )
                }
            }
        })

        if (!result) {
            listener.onError(
                ConferenceError(
                    PlanetKitError.SESSION_FAIL_REASON_FAILED_TO_MAKE_DATA_SESSION,
                    "Failed to make new data session with id $streamId"
                )
            )
        }

        PlanetKitLog.i(
            this,
            "makeSendDataSession streamId: $streamId, type: $type, listener: ${listener.hashCode()}, result: $result"
        )
    }

    /**
     * The change is handled by audioController; isSpeakerOn reads it back only while an audio
     * route is active.
     */
    override fun setSpeakerOn(isSpeakerOn: Boolean) {
        audioController.setSpeakerOn(isSpeakerOn)
        PlanetKitLog.i(this, "setSpeakerOn $isSpeakerOn")
    }

    /**
     * Null means no delivery. The no-video-source and short-data listeners are stored here, while
     * the receive-audio and sent-audio listeners are handed to audioController.
     */
    private var noVideoSourceListener: OnNoVideoSourceListener? = null
    private var receiveShortDataListener: OnReceiveShortDataListener? = null
    private var audioRouteListener: OnAudioRouteChangeListener? = null

    override fun setOnNoVideoSourceListener(listener: OnNoVideoSourceListener?) {
        this.noVideoSourceListener = listener
    }

    override fun setOnReceiveAudioListener(listener: OnReceiveAudioListener?) {
        audioController.setOnReceiveAudioListener(listener)
    }

    override fun setOnReceiveShortDataListener(listener: OnReceiveShortDataListener?) {
        this.receiveShortDataListener = listener
    }

    override fun setOnSentAudioListener(listener: OnSentAudioListener?) {
        audioController.setOnSentAudioListener(listener)
    }

    /**
     * Forwards to the three-argument overload with a null callback.
     */
    override fun sendShortData(type: String, shortData: ByteArray): Boolean {
        return sendShortData(type, shortData, null)
    }

    /**
     * Gates setSharedContents and setExclusivelySharedContents.
     */
    abstract val isConnected: Boolean

    /**
     * Chooses between live elapsed time and the updateElapsedSeconds snapshot.
     */
    protected abstract val isDurationFixed: Boolean

    /**
     * If audioController does not accept the sink, the method returns without any native call or
     * log. A null sink, or a sink without a native handle, is sent as address 0.
     */
    override fun setAudioSink(audioSink: AudioSink?) {
        if (!audioController.updateAudioSink(audioSink)) {
            return
        }

        val audioSinkHandle = audioSink?.nativeHandle?.address ?: 0L
        SessionJNI.nSetAudioSink(
            nativeInstance.address,
            audioSinkHandle
        )

        // A custom sink leaves the route undefined on the native side
        if (audioController.isDefaultSinkInUse()) {
            SessionJNI.nSetAudioRoute(
                nativeSession.address,
                audioController.audioRoute.rawValue,
                audioController.routeOption()
            )
        } else {
            SessionJNI.nSetAudioRoute(
                nativeSession.address,
                AudioRoute.UNDEFINED.rawValue,
                audioController.routeOption()
            )
        }
        PlanetKitLog.i(this, "setAudioSink $audioSink")
    }

    /**
     * If audioController does not accept the source, the method returns early. A null source, or a
     * source without a native handle, is sent as address 0.
     */
    override fun setAudioSource(audioSource: AudioSource?) {
        if (!audioController.updateAudioSource(audioSource)) {
            return
        }

        val audioSourceHandle = audioSource?.nativeHandle?.address ?: 0L
        SessionJNI.nSetAudioSource(
            nativeInstance.address,
            audioSourceHandle
        )

        // The route is re-sent after every source change. A custom sink keeps it undefined.
        SessionJNI.nSetAudioRoute(
            nativeSession.address,
            if (audioController.isDefaultSinkInUse()) audioController.audioRoute.rawValue else AudioRoute.UNDEFINED.rawValue,
            audioController.routeOption()
        )
        PlanetKitLog.i(this, "setAudioSource $audioSource")
    }

    /**
     * The one-argument form always passes true, so the session takes control of the new source.
     */
    override fun setVideoSource(videoSource: VideoSource?) {
        this.setVideoSource(videoSource, true)
    }

    override fun setOnAudioRouteChangeListener(listener: OnAudioRouteChangeListener?) {
        this.audioRouteListener = listener
    }

    /**
     * Uses USER as the disable reason.
     */
    override fun disableVideo(callback: PlanetKitRequestCallback): Boolean {
        return this.disableVideo(
            PlanetKitMediaDisableReason.USER,
            callback
        )
    }

    /**
     * The camera controller is paused first, under the lock, and then the stream is asked to pause
     * with the reason. A refusal is also sent to the callback as false.
     */
    override fun pauseMyVideo(reason: VideoPauseReason, callback: PlanetKitRequestCallback?): Boolean {
        val newCallback = CallbackWrapper.wrap(callback, "pauseMyVideo")

        synchronized(this) {
            this.cameraVideoController.pause()
        }

        val result = videoStream.pause(
            reason,
            newCallback,
        )

        if (!result) {
            newCallback.onResponse(false)
        }

        PlanetKitLog.v(
            this,
            "pauseMyVideo reason: $reason callback: ${callback?.hashCode() ?: 0}, return result $result"
        )

        return result
    }

    /**
     * This runs in the opposite order from pauseMyVideo: the camera controller resumes only inside
     * the wrapped action after a successful response. A refusal calls the wrapper with false, so
     * the camera stays paused.
     */
    override fun resumeMyVideo(callback: PlanetKitRequestCallback?): Boolean {
        val newCallback = CallbackWrapper.wrapWithAction(callback, "resumeMyVideo") { isSuccess: Boolean ->
            if (isSuccess) {
                // Inside the lambda, `this` is still the session, so this is the same lock used by
                // the other video methods.
                synchronized(this) {
                    cameraVideoController.resume()
                }
            }
        }

        val result = videoStream.resume(newCallback)

        if (!result) {
            newCallback.onResponse(false)
        }

        PlanetKitLog.v(
            this,
            "resumeMyVideo callback: ${callback?.hashCode() ?: 0} return result $result"
        )

        return result
    }

    /**
     * Passes the request to the native side only; receiveDataSessions is left unchanged.
     */
    override fun unsupportedReceiveDataSession(streamId: Int): Boolean {
        val result = SessionJNI.nUnSupportReceiveDataSession(nativeInstance.address, streamId)
        PlanetKitLog.i(
            this,
            "unsupportedReceiveDataSession streamId: $streamId result: $result"
        )
        return result
    }

    /**
     * Linear search by stream id that returns null when nothing matches; makeReceiveDataSession
     * uses it as its duplicate check.
     */
    override fun getReceiveDataSession(streamId: Int): ReceiveDataSession? {
        val res = receiveDataSessions.find { it.streamId == streamId }
        PlanetKitLog.i(this, "getReceiveDataSession result: $res")
        return res
    }

    override fun getSendDataSession(streamId: Int): SendDataSession? {
        val res = sendDataSessions.find { it.streamId == streamId }
        PlanetKitLog.i(this, "getReceiveDataSession result: $res")
        return res
    }

    /**
     * Forwards with a null callback to the two-argument overload.
     */
    override fun requestPeerMute(isMute: Boolean): Boolean {
        return requestPeerMute(isMute, null)
    }

    /**
     * Equivalent to isAllPeersAudioPlayoutSilenced, so each read queries the native side.
     */
    override val isPeerAudioSilenced: Boolean
        get() = isAllPeersAudioPlayoutSilenced

    /**
     * This and the next two methods all forward to silenceAllPeersAudioPlayout, so they share its
     * false-answer behavior.
     */
    override fun silencePeerAudio(isSilence: Boolean): Boolean {
        return silenceAllPeersAudioPlayout(isSilence, null)
    }

    override fun silentPeerAudio(isSilent: Boolean): Boolean {
        return silenceAllPeersAudioPlayout(isSilent, null)
    }

    override fun silencePeerAudio(isSilence: Boolean, callback: PlanetKitRequestCallback?): Boolean {
        return silenceAllPeersAudioPlayout(isSilence, callback)
    }

    /**
     * A null route is ignored. The native route is updated only while the default sink is in use,
     * matching what setAudioSink sets for a custom sink. The route listener is notified on the
     * main thread in both cases.
     */
    override fun processAudioRouteEvent(route: AudioRoute?) {
        if (route == null) {
            return
        }

        if (audioController.isDefaultSinkInUse()) {
            SessionJNI.nSetAudioRoute(
                nativeSession.address,
                route.rawValue,
                audioController.routeOption()
            )
        }
        PlanetKit.instance.mainHandler.post(
            object : Runnable {
                override fun run() {
                    audioRouteListener?.onAudioRouteChanged(route)
                }
            }
        )
        PlanetKitLog.i(this, "processAudioRouteEvent $route")
    }

    /**
     * Supplied by the subclass; monitorString reads it on every access.
     */
    abstract val monitorInfo: PlanetKitMonitorInfo

}
