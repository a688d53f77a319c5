package com.linecorp.planetkit.session

import androidx.annotation.IntRange
import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.audio.AudioSink
import com.linecorp.planetkit.audio.AudioSource
import com.linecorp.planetkit.audio.PlanetKitAudioVolume
import com.linecorp.planetkit.video.ScreenCapturer
import com.linecorp.planetkit.video.VideoSource
import unnamed.AudioRoute
import unnamed.AudioRouteSwitch
import unnamed.DataSessionType
import unnamed.MediaType
import unnamed.OnAudioRouteChangeListener
import unnamed.OnNoVideoSourceListener
import unnamed.OnReceiveShortDataListener
import unnamed.ReceiveDataSession
import unnamed.ReceiveDataSessionListener
import unnamed.ResponseCallback
import unnamed.SendDataSession
import unnamed.SendDataSessionListener
import unnamed.VideoPauseReason
import unnamed.VideoView2

/**
 * This is the class that holds the media information of a call.
 */
@Keep
interface PlanetKitSession {
    /**
     * The user representing me in the session.
     */
    val me: PlanetKitUser

    /**
     * Add a video view to attach to the video rendering capability of a call session.
     *
     * @param view The video view to add
     */
    fun addMyVideoView(view: VideoView2)

    /**
     * Attach a [VideoView2] to the video rendering capability of a call session.
     * @param view The video view to attach.
     */
    @Deprecated(message = "As of 2.11.4, replace with addMyVideoView()",
        replaceWith = ReplaceWith("addMyVideoView(view)"), level = DeprecationLevel.ERROR)
    /**
     * DeprecationLevel.ERROR stops Kotlin callers from compiling against this name. The member
     * stays in the interface with an empty default body, so implementations need not override it,
     * and any call that still reaches it attaches nothing.
     */
    fun attachMyView(view: VideoView2) {}

    /**
     * Detach a [VideoView2] from the video rendering capability of a call session.
     * @param view The video view to detach.
     */
    @Deprecated(message = "As of 2.11.4, replace with removeMyVideoView()",
        replaceWith = ReplaceWith("removeMyVideoView(view)"), level = DeprecationLevel.ERROR)
    /**
     * The body is empty, so a call through this name detaches nothing. Views added with
     * addMyVideoView must be taken off with removeMyVideoView.
     */
    fun detachMyView(view: VideoView2) {}

    /**
     * Remove a video view that was attached to the video rendering capability of a call session.
     *
     * @param view The video view to remove
     */
    fun removeMyVideoView(view: VideoView2)

    /**
     * Starts your own screen sharing.
     *
     * @param screenCapturer The capturer to get video frames to share
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun startMyScreenShare(screenCapturer: ScreenCapturer, callback: PlanetKitRequestCallback): Boolean

    /**
     * Stops your own screen sharing.
     *
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun stopMyScreenShare(callback: PlanetKitRequestCallback): Boolean

    /**
     * Stops your own screen sharing with a reason.
     *
     * @param reason Any extra int value in the range of 0~39 which indicates the reason for sharing termination.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun stopMyScreenShare(@IntRange(0, 39) reason: Int, callback: PlanetKitRequestCallback): Boolean

    /**
     * Pauses my video.
     *
     * @param reason The reason for pausing
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun pauseMyVideo(reason: VideoPauseReason, callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Resumes my video.
     *
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun resumeMyVideo(callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Mutes or unmutes my mic.
     *
     * @param isMute `true` if you want to mute, `false` if you want to unmute.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun setMicMute(isMute: Boolean, callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Mutes or unmutes the remote user.
     *
     * @param isMute `true` if you want to mute, `false` if you want to unmute.
     * @return `true` if the request is successfully sent
     */
    fun requestPeerMute(isMute: Boolean): Boolean

    /**
     * Mutes or unmutes the remote user.
     *
     * @param isMute `true` if you want to mute, `false` if you want to unmute.
     * @param callback The callback to receive the result.
     * @return `true` if the request is successfully sent
     */
    fun requestPeerMute(isMute: Boolean, callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Disables my video.
     *
     * No-op: this always responds `false` to [callback] and returns `false`.
     *
     * @param callback The callback to receive the result
     * @return `false`
     */
    @Deprecated(message = "Replace with disableVideo(reason, callback)",
        replaceWith = ReplaceWith("disableVideo(reason, callback)"), level = DeprecationLevel.ERROR)
    /**
     * Unlike the other disableVideo overloads, this takes a ResponseCallback and ignores reason.
     * It disables nothing. The callback is answered synchronously on the caller's thread, before
     * this returns.
     */
    fun disableVideo(callback: ResponseCallback, reason: PlanetKitMediaDisableReason = PlanetKitMediaDisableReason.USER): Boolean {
        // Answering before returning means a caller waiting on the callback still gets a result,
        // even though the call is a no-op.
        callback.onResponse(false)
        // false matches the "request not sent" meaning of the return value used by the other
        // request methods.
        return false
    }

    /**
     * Disables my video.
     *
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun disableVideo(callback: PlanetKitRequestCallback): Boolean

    /**
     * Disables my video.
     *
     * @param reason Reason that making to disable my video.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun disableVideo(reason: PlanetKitMediaDisableReason = PlanetKitMediaDisableReason.USER, callback: PlanetKitRequestCallback?): Boolean

    /**
     * Enables my video.
     *
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun enableVideo(callback: PlanetKitRequestCallback?): Boolean

    /**
     * Whether the audio source of peer is silenced or not.
     */
    @Deprecated(
        message = "As of 3.5, replace with isPeerAudioSilenced",
        replaceWith = ReplaceWith("isPeerAudioSilenced"))
    /**
     * The replacement, isPeerAudioSilenced, is itself deprecated. Move readers straight to
     * isAllPeersAudioPlayoutSilenced rather than stepping through both names.
     */
    val isPeerAudioSilent: Boolean

    /**
     * Silences or unsilences peers' audio sources.
     *
     * @param isSilence `true` if you want to silence, `false` if you want to unsilence.
     * @return `true` if the request is successfully sent
     */
    @Deprecated(
        message = "As of 3.6, replace with silenceAllPeersAudioPlayout(isSilence)",
        replaceWith = ReplaceWith("silenceAllPeersAudioPlayout(isSilence, null)"))
    /**
     * This overload has no callback, so the Boolean return is the only signal of whether the
     * request went out.
     */
    fun silencePeerAudio(isSilence: Boolean): Boolean

    /**
     * Silences or unsilences peers' audio sources.
     *
     * @param isSilence `true` if you want to silence, `false` if you want to unsilence.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    @Deprecated(
        message = "As of 3.6, replace with silenceAllPeersAudioPlayout(isSilence, callback)",
        replaceWith = ReplaceWith("silenceAllPeersAudioPlayout(isSilence, callback)"))
    /**
     * The callback is nullable. With null, the Boolean return is the only result the caller gets.
     */
    fun silencePeerAudio(isSilence: Boolean, callback: PlanetKitRequestCallback?): Boolean

    /**
     * Whether the audio source of peers is silenced or not.
     */
    @Deprecated(
        message = "As of 3.6, replace with isAllPeersAudioPlayoutSilenced",
        replaceWith = ReplaceWith("isAllPeersAudioPlayoutSilenced"))
    /**
     * Still abstract, so every implementation must supply it alongside
     * isAllPeersAudioPlayoutSilenced, which replaces it.
     */
    val isPeerAudioSilenced: Boolean

    /**
     * Silences or unsilences the audio playout of all peers.
     *
     * @param isSilent `true` if you want to silence, `false` if you want to unsilence.
     * @return `true` if the request is successfully sent
     */
    @Deprecated(
        message = "As of 3.6, replace with silenceAllPeersAudioPlayout(isSilent)",
        replaceWith = ReplaceWith("silenceAllPeersAudioPlayout(isSilent)"))
    /**
     * Like silencePeerAudio(isSilence), this offers no callback. The replacement takes a callback
     * and reports the outcome through it.
     */
    fun silentPeerAudio(isSilent: Boolean): Boolean

    /**
     * Whether the audio playout of all peers is silenced or not.
     *
     * @return `true` if the audio playout of all peers is silenced, `false` otherwise.
     */
    val isAllPeersAudioPlayoutSilenced: Boolean

    /**
     * Silences or unsilences the audio playout of all peers.
     *
     * @param isSilence `true` if you want to silence, `false` if you want to unsilence.
     * @param callback The callback to receive the result.
     * @return `true` if the request is successfully sent
     */
    fun silenceAllPeersAudioPlayout(isSilence: Boolean, callback: PlanetKitRequestCallback?): Boolean

    /**
     * The audio route currently used to play audio.
     */
    val audioRoute: AudioRoute

    /**
     * The toggle state of the speaker.
     *
     * @return `true` if the speaker is on, and `false` otherwise.
     */
    val isSpeakerOn: Boolean

    /**
     * Setting this on and off enables and disables the speaker.
     *
     * @param isSpeakerOn  Whether to turn on the speaker
     */
    fun setSpeakerOn(isSpeakerOn: Boolean)

    /**
     * Whether the video is pausing.
     *
     * @return `true` if this client pauses the video, `false` if resumes.
     */
    val isVideoPaused: Boolean

    /**
     * The audio switch currently being used to manage audio routing.
     */
    val audioSwitch: AudioRouteSwitch

    /**
     * Sets audio route change listener.
     *
     * @param listener A listener for detecting audio route changes
     */
    fun setOnAudioRouteChangeListener(listener: OnAudioRouteChangeListener?)

    /**
     * The `isSendVideoHwCodecEnabled` member indicates whether using HW codec for sending video is enabled.
     */
    val isSendVideoHwCodecEnabled: Boolean

    /**
     * The current mic state.
     *
     * @return `true` if mic is muted, `false` otherwise.
     */
    val isMicMuted: Boolean

    /**
     * The current call duration.
     */
    val duration: Int

    /**
     * The current microphone volume level.
     */
    val myVolume: PlanetKitAudioVolume

    /**
     * The media type of the session.
     */
    val mediaType: MediaType

    /**
     * The monitoring information of the session.
     */
    val monitorString: String

    /**
     * The session id.
     */
    val sid: Int

    /**
     * Sets the audio source for the session.
     *
     * @param audioSource The AudioSource for getting PCM data.
     */
    fun setAudioSource(audioSource: AudioSource?)

    /**
     * Sets the audio sink for the session.
     *
     * @param audioSink Processed PCM data will be delivered to AudioSink.
     */
    fun setAudioSink(audioSink: AudioSink?)

    /**
     * Sets a listener for receiving audio from remote.
     *
     * @param listener  the listener to receive audio from remote
     */
    fun setOnReceiveAudioListener(listener: OnReceiveAudioListener?)

    /**
     * Sets a listener for receiving audio sent to remote.
     *
     * @param listener  the listener to receive sent audio
     */
    fun setOnSentAudioListener(listener: OnSentAudioListener?)

    /**
     * Sets a listener for detecting if no video source is available.
     *
     * @param listener A listener for detecting if no video source is available.
     */
    fun setOnNoVideoSourceListener(listener: OnNoVideoSourceListener?)

    /**
     * Sets a listener for receiving short data.
     *
     * @param listener A listener for receiving short data.
     */
    @Deprecated(
        message = "As of 3.3, replace with CallListener.onShortDataReceived() " +
                "and ConferenceListener.onShortDataReceived()")
    /**
     * Short data now arrives through onShortDataReceived on CallListener and ConferenceListener.
     * Listeners set here are the deprecated path.
     */
    fun setOnReceiveShortDataListener(listener: OnReceiveShortDataListener?)

    /**
     * Sets the video source for the session.
     *
     * @param videoSource the [VideoSource]
     */
    fun setVideoSource(videoSource: VideoSource?)

    /**
     * Sets the video source for the session.
     *
     * @param videoSource the [VideoSource]
     * @param canControlVideo Whether the video can be controlled
     */
    fun setVideoSource(videoSource: VideoSource?, canControlVideo: Boolean = true)

    /**
     * Sends short data to the peer participants of a call.
     *
     * @param type  Type of short data
     * @param shortData  Short data to send
     * @return `true` if the request is successfully sent
     */
    fun sendShortData(type: String, shortData: ByteArray): Boolean

    /**
     * Sends short data to the peer participants of a call.
     *
     * @param type  Type of short data
     * @param shortData  Short data to send
     * @param callback A callback.
     * @return `true` if the request is successfully sent
     */
    fun sendShortData(type: String, shortData: ByteArray, callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Creates a send-data session.
     * @param streamId a unique number for the stream
     * @param type the session stream type
     * @param listener listener that are called from the session
     */
    fun makeSendDataSession(@IntRange(from = 100, to = 1000) streamId: Int, type: DataSessionType, listener: SendDataSessionListener)

    /**
     * Creates a receive-data session.
     * @param streamId a unique number for the stream
     * @param listener listener that are called from the session
     */
    fun makeReceiveDataSession(@IntRange(from = 100, to = 1000) streamId: Int, listener: ReceiveDataSessionListener)

    /**
     * Marks the receive-data session corresponding to the input streamId as unsupported.
     * @param streamId a unique number for the stream
     * @return `true` if the request is successfully handled
     */
    fun unsupportedReceiveDataSession(streamId: Int): Boolean

    /**
     * Gets a send-data session.
     * @param streamId a unique number for the stream
     * @return the send-data session, `null` if there is none for the input streamId
     */
    fun getSendDataSession(@IntRange(from = 100, to = 1000) streamId: Int): SendDataSession?

    /**
     * Gets a receive-data session.
     * @param streamId a unique number for the stream
     * @return the receive-data session, `null` if there is none for the input streamId
     */
    fun getReceiveDataSession(@IntRange(from = 100, to = 1000) streamId: Int): ReceiveDataSession?

    /**
     * Starts the AEC reference data.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun startAECReferenceData(callback: PlanetKitRequestCallback?): Boolean

    /**
     * Stops the AEC reference data.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun stopAECReferenceData(callback: PlanetKitRequestCallback?): Boolean

    /**
     * Sets shared contents to the session.
     * @param content the contents to be shared
     * @param callback The callback to receive the result
     */
    fun setSharedContents(content: ByteArray, callback: PlanetKitRequestCallback): Boolean

    /**
     * Unsets shared contents from the session.
     * @param callback The callback to receive the result
     */
    fun unsetSharedContents(callback: PlanetKitRequestCallback): Boolean

    /**
     * Sets exclusively shared contents to the session.
     * @param content the contents to be shared
     * @param callback The callback to receive the result
     */
    fun setExclusivelySharedContents(content: ByteArray, callback: PlanetKitRequestCallback): Boolean

    /**
     * Unsets exclusively shared contents from the session.
     * @param callback The callback to receive the result
     * @return `true` if the request is successfully sent
     */
    fun unsetExclusivelySharedContents(callback: PlanetKitRequestCallback): Boolean
}
