/*
 * Once a description is set on a subscriber peer connection, starts audio stats for the session
 * and creates an answer. The answer goes to a SubscribeOfferObserver that keeps this object, with
 * its session id and WebSocket, as its peer.
 */
package com.naver.workson.pure.service;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import okhttp3.WebSocket;

public final class SubscribeRemoteDescSetSuccess extends SdpObserverBase {
    public final PeerConnection peerConnection;
    public final String sessionId;
    public final WebSocket subscriberInfo;
    public final KeiWsConnectTask owner;

    public SubscribeRemoteDescSetSuccess(KeiWsConnectTask keiWsConnectTask, PeerConnection peerConnection, String str, WebSocket keiWebSocket) {
        super("SubPC", "RmDes");
        this.peerConnection = peerConnection;
        this.sessionId = str;
        this.subscriberInfo = keiWebSocket;
        this.owner = keiWsConnectTask;
    }

    @Override
    public final void onSetSuccess() {
        KeiWsConnectTask.setupSubscriberStats(this.owner, this.peerConnection, "audio", this.sessionId, null);
        this.peerConnection.createAnswer(new SubscribeOfferObserver(this, 1), new MediaConstraints());
    }
}
