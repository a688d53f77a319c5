/*
 * Sends the subscriber's answer to the server once it has been set as the local description. The
 * JSON message carries the SUBSCRIBE_ANSWER event, the room access token, this client's id, the
 * stream id as session id, and the answer's type and SDP.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

public final class SubscribeAnswerObserver extends SdpObserverBase {
    public final SessionDescription sessionDescription;
    public final SubscribeOfferObserver peer;

    public SubscribeAnswerObserver(SubscribeOfferObserver peer, SessionDescription sessionDescription) {
        super("SubPC", "CrAns:LoDes");
        this.sessionDescription = sessionDescription;
        this.peer = peer;
    }

    @Override
    public final void onSetSuccess() {
        JSONObject message = new JSONObject();
        KeiUtils.putDottedValue(message, "event: 'SUBSCRIBE_ANSWER'");
        JsonBuilder.putJoined("roomToken: '", ConferenceState.accessToken, "'", message);
        JsonBuilder.putJoined("userId: '", ConferenceState.clientId, "'", message);
        // This observer is built on the type 0 path of SubscribeOfferObserver, whose peer is the
        // RemoteDescriptionObserver that holds the stream id and WebSocket.
        RemoteDescriptionObserver remoteObserver = (RemoteDescriptionObserver)this.peer.peer;
        JsonBuilder.putJoined("sessionId: '", remoteObserver.streamId, "'", message);
        SessionDescription description = this.sessionDescription;
        // The SDP type is lowercased, so an ANSWER enum value is sent as answer.
        JsonBuilder.putJoined("sessionDescription.type: '", description.type.toString().toLowerCase(), "'", message);
        JsonBuilder.putJoined("sessionDescription.sdp: '", description.description, "'", message);
        KeiUtils.sendMessage(super.tag, remoteObserver.streamDescriptor, message);
    }
}
