package com.linecorp.planetkit.session.call

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitMediaDisableReason
import unnamed.VideoPauseReason

/**
 * An interface that defines callbacks to listen to call events (eg. upgrading media, activating video etc) that are initiated by the peer user in the call.
 */
@Deprecated("As of 2.11.9, replace with callbacks in AcceptCallLister or MakeCallListener")
@Keep
interface PeerListener {
    /**
     * Callback to notify that a peer activated the video in the audio call. This enables the app to display using upgraded UI.
     */
    @Deprecated("As of 2.11.9, replace with AcceptCallLister or MakeCallListener .onPeerVideoEnabled()")
    fun onVideoEnabled()

    /**
     * Callback to notify that a peer deactivated the video in the video call. This enables the app to display using downgraded UI.
     */
    @Deprecated("As of 2.11.9, replace with AcceptCallLister or MakeCallListener .onPeerVideoDisabled()")
    fun onVideoDisabled(reason: PlanetKitMediaDisableReason)

    /**
     * Callback to notify that a peer paused video.
     */
    @Deprecated("As of 2.11.9, replace with AcceptCallLister or MakeCallListener .onPeerVideoPaused()")
    fun onVideoPause(reason: VideoPauseReason)

    /**
     * Callback to notify that a peer resumed paused video.
     */
    @Deprecated("As of 2.11.9, replace with AcceptCallLister or MakeCallListener .onPeerVideoResumed()")
    fun onVideoResume()
}
