package com.linecorp.planetkit.session.conference;

import androidx.annotation.Keep;

import com.linecorp.planetkit.PlanetKitException;
import com.linecorp.planetkit.PlanetKitVideoPauseReason;
import com.linecorp.planetkit.session.PlanetKitDisconnectReason;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.session.data.PlanetKitDataSessionType;

/**
 * Conference counterpart of CallListener. Peer callbacks add a PlanetKitUser that names the member
 * concerned, and shared-content callbacks pass size as a long beside the byte array. onLeft gives
 * a disconnect reason but not the detail code that CallListener.onDisconnected has. onError
 * carries no conference instance, so the listener must keep its own reference to know which
 * conference failed.
 */
@Keep
public interface ConferenceListener {

    /**
     * Calls it after it has joined the conference.
     *
     * @param conference conference instance
     */
    void onJoined(PlanetKitConference conference);

    /**
     * Override to trigger action after leaving the conference (optional).
     *
     * @param conference instance
     */
    void onLeft(PlanetKitConference conference, PlanetKitDisconnectReason disconnectReason);

    /**
     * Override to set how to update the display when the conference members are updated (optional).
     *
     * @param conference instance
     * @param param      member update parameters
     */
    void onUpdated(PlanetKitConference conference, PlanetKitConferenceMemberUpdateParam param);

    /**
     * Calls it after a video is resumed by a peer in the conference.
     *
     * @param conference instance
     * @param user       targeted user
     */
    void onPeerVideoResumed(PlanetKitConference conference, PlanetKitUser user);

    /**
     * Override to set how to update the UI when a peer pauses to cast from video.
     *
     * @param conference   instance
     * @param user         targeted user
     * @param pauseReason  pause reason for video
     */
    void onPeerVideoPaused(PlanetKitConference conference, PlanetKitUser user, PlanetKitVideoPauseReason pauseReason);

    /**
     * Override to set how to update the UI when a user requests to mute.
     *
     * @param conference instance
     * @param user user who is the target of the mute
     * @param muteOn requested mute state
     */
    void onPeerMyMuteRequested(PlanetKitConference conference, PlanetKitUser user, boolean muteOn);

    /**
     * Override to set how to update the UI when a peer is muted.
     *
     * @param conference instance
     * @param targetMember target user
     * @param myMuteOn mute state
     */
    void onPeerMuteUpdated(PlanetKitConference conference, PlanetKitUser targetMember, boolean myMuteOn);

    /**
     * Override to set how to update the UI when a peer starts the screen share.
     *
     * @param conference instance
     * @param targetMember target user
     */
    void onPeerScreenSharingStarted(PlanetKitConference conference, PlanetKitUser targetMember);

    /**
     * Override to set how to update the UI when a peer screen share is stopped.
     *
     * @param conference instance
     * @param targetMember target user
     * @param reason stop reason
     */
    void onPeerScreenSharingStopped(PlanetKitConference conference, PlanetKitUser targetMember, final int reason);

    /**
     * Override to set how to update the UI when an error occurs.
     *
     * @param planetKitException error that occurred
     */
    void onError(final PlanetKitException planetKitException);

    /**
     * Override to handle an incoming data session
     *
     * @param conference   conference instance
     * @param streamId     stream id of the data session
     * @param type         data session type
     */
    void onDataSessionIncoming(PlanetKitConference conference, int streamId, PlanetKitDataSessionType type);

    /**
     * Override to set how to update the UI when a peer is on hold
     *
     * @param conference instance
     * @param user remote peer
     */
    void onPeerHeld(PlanetKitConference conference, PlanetKitUser user, String localDynamicBcpId);

    /**
     * Override to set how to update the UI when a peer is un held
     *
     * @param conference instance
     * @param user remote peer
     */
    void onPeerUnheld(PlanetKitConference conference, PlanetKitUser user);

    /**
     * Override to set how to update the UI when peer shared content is set.
     *
     * @param conference instance
     * @param remoteUser remote peer
     * @param contents Shared content buffer
     * @param size Size of shared content
     */
    void onPeerSharedContentsSet(PlanetKitConference conference, PlanetKitUser remoteUser, byte[] contents, long size);

    /**
     * Override to set how to update the UI when peer shared content is unset.
     *
     * @param conference instance
     * @param remoteUser remote peer
     */
    void onPeerSharedContentsUnset(PlanetKitConference conference, PlanetKitUser remoteUser);

    /**
     * Override to set how to update the UI when peer exclusively shared content is set.
     *
     * @param conference instance
     * @param remoteUSer remote peer
     * @param contents Exclusively shared content buffer
     * @param size Size of shared content
     */
    void onPeerExclusivelySharedContentsSet(PlanetKitConference conference, PlanetKitUser remoteUSer, byte[] contents, long size);

    /**
     * Override to set how to update the UI when peer exclusively shared content is unset.
     *
     * @param conference instance
     * @param remoteUser remote peer
     */
    void onPeerExclusivelySharedContentsUnset(PlanetKitConference conference, PlanetKitUser remoteUser);
}
