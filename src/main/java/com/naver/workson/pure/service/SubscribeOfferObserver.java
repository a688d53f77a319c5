/*
 * Receives the answer created by the subscriber peer connection and sets it as that connection's
 * local description.
 */
package com.naver.workson.pure.service;

import org.webrtc.SessionDescription;

public final class SubscribeOfferObserver extends SdpObserverBase {
    public final SdpObserverBase peer;
    public final int type;

    public SubscribeOfferObserver(SdpObserverBase peer, int type) {
        super("SubPC", "CrAns");
        this.type = type;
        this.peer = peer;
    }

    @Override
    public final void onCreateSuccess(SessionDescription description) {
        // The type chosen at construction says what the peer is: 0 means a
        // RemoteDescriptionObserver and any other value a SubscribeRemoteDescSetSuccess. Each
        // branch takes the connection from its peer and passes a matching observer for the set
        // step.
        switch (this.type) {
            case 0:
                RemoteDescriptionObserver remoteObserver = (RemoteDescriptionObserver)this.peer;
                remoteObserver.peerConnection.setLocalDescription(new SubscribeAnswerObserver(this, description), description);
                break;
            default:
                SubscribeRemoteDescSetSuccess remoteSetSuccess = (SubscribeRemoteDescSetSuccess)this.peer;
                remoteSetSuccess.peerConnection.setLocalDescription(new SubscribeAnswerSetSuccess(this, description), description);
        }

    }
}
