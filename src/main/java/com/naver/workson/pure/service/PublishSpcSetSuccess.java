/*
 * Runs once the offer for the PubSPC connection is set as the local description, and sends
 * PUBLISH_OFFER over the manager's WebSocket. The fields match PublishOfferSetSuccess except for
 * the session id.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

import okhttp3.WebSocket;

public final class PublishSpcSetSuccess extends SdpObserverBase {
    public final SessionDescription description;
    public final LocalDescriptionSetter owner;

    public PublishSpcSetSuccess(LocalDescriptionSetter owner, SessionDescription description) {
        super("PubSPC", "CrOff:LoDes");
        this.description = description;
        this.owner = owner;
    }

    @Override
    public final void onSetSuccess() {
        JSONObject json = new JSONObject();
        String event = "event: 'PUBLISH_OFFER'";
        KeiUtils.putDottedValue(json, event);
        JsonBuilder.putValue("roomToken: '", ConferenceState.accessToken, "'", json);
        JsonBuilder.putValue("userId: '", ConferenceState.clientId, "'", json);
        // The session id here comes from ConferenceState.sessionKey, where PublishOfferSetSuccess
        // uses mediaSessionId.
        JsonBuilder.putValue("sessionId: '", ConferenceState.sessionKey, "'", json);
        SessionDescription desc = description;
        String type = desc.type.toString().toLowerCase();
        JsonBuilder.putValue("sessionDescription.type: '", type, "'", json);
        String sdp = desc.description;
        JsonBuilder.putValue("sessionDescription.sdp: '", sdp, "'", json);
        WebSocket sender = owner.manager.sender;
        // The tag is PubSPC, from the constructor.
        KeiUtils.sendMessage(tag, sender, json);
    }
}
