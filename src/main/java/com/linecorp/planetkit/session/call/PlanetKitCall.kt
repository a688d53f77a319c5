package com.linecorp.planetkit.session.call

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.audio.PlanetKitAudioVolume
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason
import com.linecorp.planetkit.session.PlanetKitSession
import com.linecorp.planetkit.session.PlanetKitUser
import unnamed.CallState
import unnamed.MediaType
import unnamed.NetworkListener
import unnamed.ResponseOnEnableVideo
import unnamed.VideoDisableCallback
import unnamed.VideoFrameListener
import unnamed.VideoView2

/**
 * A session of a call with a single peer.
 */
@Keep
interface PlanetKitCall : PlanetKitSession {
    /**
     * Gets the state of the call.
     * @return A call state.
     */
    val state: CallState

    /**
     * Gets the direction the call.
     * @return outgoing audio or video calls or incoming audio or video calls.
     */
    val direction: PlanetKitCallDirection

    /**
     * Gets the recepient in this call.
     * @return Planet Kit User.
     */
    val peer: PlanetKitUser

    /**
     * Gets the recepient ID in this call.
     * @return A ID of the recepient.
     */
    @Deprecated("Replace with PlanetKitUser", replaceWith = ReplaceWith(expression = "peer?.userId"))
    val peerId: String

    /**
     * Gets the recepient service ID in this call.
     * @return A service ID of the recepient.
     */
    @Deprecated(
        "Replace with PlanetKitUser",
        replaceWith = ReplaceWith(expression = "peer?.serviceId"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Level ERROR makes any Kotlin read of this a compile error, yet as an abstract member every
     * implementation must still provide it.
     */
    val peerServiceId: String

    /**
     * Checks whether the call supports media plane data session.
     * @return Indicating whether call supports media plane data session
     */
    val isDataSessionSupported: Boolean

    /**
     * Gets the selected audio speaker and its audio volume level of peer in the call.
     * @return Peer's selected audio speaker and audio volume level, or null.
     */
    val peerVolume: PlanetKitAudioVolume?

    val responseOnEnableVideo: ResponseOnEnableVideo

    /**
     * Gets my data of the call passed in makeCall or acceptCall.
     * @return initial data passed by myself
     */
    fun getMyCallInitData(): PlanetKitCallInitData?

    /**
     * Gets data of the peer in the call.
     * @return initial data passed by the peer
     */
    fun getPeerCallInitData(): PlanetKitCallInitData?

    /**
     * Makes the call end.
     * @return Whether the call ends successfully.
     */
    fun endCall(): Boolean

    /**
     * @param userCode User code explicitly passed from the app with terminating
     * Makes the call end.
     * @return Whether the call ends successfully.
     */
    fun endCallWithErrorUserCode(userCode: String): Boolean

    /**
     * @param userCode User code explicitly passed from the app with terminating
     * Makes the call end.
     * @return Whether the call ends successfully.
     */
    fun endCallWithNormalUserCode(userCode: String): Boolean

    /**
     * Rejects an incoming call.
     * @return Whether the call is rejected successfully.
     */
    fun reject(): Boolean

    /**
     * Finishes preparing sending and receiving video.
     * @return Whether the request succeeded.
     */
    fun finishPreparation(): Boolean

    /**
     * hold(pauseRecv) with one argument resolves here, since Kotlin prefers the overload that
     * fills no parameter from a default value.
     */
    fun hold(pauseRecv: Boolean): Boolean

    fun hold(pauseRecv: Boolean, callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * A String second argument matches only reason, so hold(x, reason) lands here rather than in
     * the callback overload.
     */
    fun hold(pauseRecv: Boolean, reason: String? = null): Boolean

    /**
     * Needed when both reason and callback are passed; shorter calls resolve to the overloads
     * above.
     */
    fun hold(pauseRecv: Boolean, reason: String? = null, callback: PlanetKitRequestCallback? = null): Boolean

    fun unhold(): Boolean

    /**
     * unhold() without arguments resolves to the overload above; this one is chosen once a
     * callback is given.
     */
    fun unhold(callback: PlanetKitRequestCallback? = null): Boolean

    /**
     * Answers an incoming call.
     * @param mediaType one of [MediaType.AUDIO], [MediaType.VIDEO]
     * @param listener listener for updating call states
     * @param callInitData data delivered to the caller in the upcoming VerifyCALL request
     * @return Whether the call is accepted successfully.
     */
    fun acceptCall(
        mediaType: MediaType,
        listener: AcceptCallListener,
        callInitData: PlanetKitCallInitData = PlanetKitCallInitData()
    ): Boolean

    /**
     * @param mediaType one of [MediaType.AUDIO], [MediaType.VIDEO]
     * @param listener listener for updating call states
     * @return Whether the call is accepted successfully.
     */
    fun acceptCall(mediaType: MediaType, listener: AcceptCallListener): Boolean

    fun addPeerVideoView(view: VideoView2)

    fun removePeerVideoView(view: VideoView2)

    /**
     * Screen share has its own views, managed apart from those added with addPeerVideoView.
     */
    fun addPeerScreenShareView(view: VideoView2)

    fun removePeerScreenShareView(view: VideoView2)

    /**
     * Attaches My VideoView.
     * @param view A view to display my(local) video.
     */
    @Deprecated("As of 2.11.4, replace with addMyVideoView()", replaceWith = ReplaceWith(expression = "addMyVideoView(view)"), level = DeprecationLevel.ERROR)
    override fun attachMyView(view: VideoView2) {
        // Level ERROR blocks Kotlin callers at compile time; the body only forwards to the
        // PlanetKitSession default.
        super.attachMyView(view)
    }

    /**
     * Unlike attachMyView this forwards nothing; level ERROR makes Kotlin calls a compile error
     * pointing at addPeerVideoView.
     */
    @Deprecated("As of 2.11.4, Replace with addPeerVideoView()", replaceWith = ReplaceWith(expression = "addPeerVideoView(view)"), level = DeprecationLevel.ERROR)
    fun attachPeerView(view: VideoView2) {
    }

    /**
     * Detaches MyVideoView.
     * @param view A view to display my(local) video.
     */
    @Deprecated("As of 2.11.4, replace with removeMyVideoView()", replaceWith = ReplaceWith(expression = "removeMyVideoView(view)"), level = DeprecationLevel.ERROR)
    override fun detachMyView(view: VideoView2) {
        // Forwards to the PlanetKitSession default, mirroring attachMyView.
        super.detachMyView(view)
    }

    /**
     * Same as attachPeerView: no forwarding, and Kotlin calls fail to compile.
     */
    @Deprecated("As of 2.11.4, Replace with removePeerVideoView()", replaceWith = ReplaceWith(expression = "removePeerVideoView(view)"), level = DeprecationLevel.ERROR)
    fun detachPeerView(view: VideoView2) {}

    /**
     * Argument order here is callback then reason; the replacement takes reason first.
     */
    @Deprecated("Replace with disableVideo(reason, callback)", replaceWith = ReplaceWith(expression = "disableVideo(reason, callback)"), level = DeprecationLevel.ERROR)
    override fun disableVideo(callback: VideoDisableCallback, reason: PlanetKitMediaDisableReason): Boolean {
        return super.disableVideo(callback, reason)
    }

    /**
     * Gets a boolean value that indicates that peer is pausing the video in the call.
     * @return pausing the video or not.
     */
    fun isPeerVideoPaused(): Boolean

    fun setOnReceiveVideoListener(listener: VideoFrameListener?)

    /**
     * Registers the network event listener on the call.
     * @param listener The network event listener.
     */
    fun setNetworkListener(listener: NetworkListener?)

    /**
     * Set peer listener to listen for the peer's actions in a call.
     * @param listener The peer listener.
     */
    @Deprecated(message = "As of 2.11.9, replace with AcceptCallLister or MakeCallListener", level = DeprecationLevel.ERROR)
    fun setPeerListener(listener: PeerListener?) {
    }

}
