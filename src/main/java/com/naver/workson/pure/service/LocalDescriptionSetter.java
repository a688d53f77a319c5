/*
 * An SDP observer for a newly created publish offer. On success it sets the offer as the local
 * description of the given PeerConnection, and the type chooses which observer reacts next: 0 uses
 * PublishOfferSetSuccess, 1 uses PublishSpcSetSuccess and any other value uses
 * PublishOfferObserver.
 */
package com.naver.workson.pure.service;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class LocalDescriptionSetter extends SdpObserverBase {
    public final int type;
    public final PeerConnection connection;
    public final PeerObserver manager;

    public LocalDescriptionSetter(PeerObserver manager, PeerConnection connection, int type) {
        // The log tag is PubSPC for 1, PubAPC for 2 and PubVPC otherwise, including 0. So type 2
        // gets its own tag but still takes the default branch below.
        super(type == 1 ? "PubSPC" : type == 2 ? "PubAPC" : "PubVPC", "CrOff");
        this.type = type;
        this.connection = connection;
        this.manager = manager;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        switch (type) {
            case 0: {
                PublishOfferSetSuccess observer = new PublishOfferSetSuccess(this, sessionDescription);
                connection.setLocalDescription(observer, sessionDescription);
                break;
            }
            case 1: {
                PublishSpcSetSuccess observer = new PublishSpcSetSuccess(this, sessionDescription);
                connection.setLocalDescription(observer, sessionDescription);
                break;
            }
            default: {
                PublishOfferObserver observer = new PublishOfferObserver(this, sessionDescription);
                connection.setLocalDescription(observer, sessionDescription);
                break;
            }
        }
    }
}
