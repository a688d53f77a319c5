/*
 * On a successful set of the stored session description, builds a SUBSCRIBE_ANSWER JSON message
 * and sends it over the subscriber WebSocket. The message holds the room token, user id, session
 * id and the description's type and SDP. The session id and socket come from the
 * SubscribeRemoteDescSetSuccess reached through owner.peer.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

public final class SubscribeAnswerSetSuccess extends SdpObserverBase {
    public final SessionDescription sessionDescription;
    public final SubscribeOfferObserver owner;

    public SubscribeAnswerSetSuccess(SubscribeOfferObserver subscribeOfferObserver, SessionDescription sessionDescription) {
        super("SubPC", "CrAns:LoDes");
        this.sessionDescription = sessionDescription;
        this.owner = subscribeOfferObserver;
    }

    @Override
    public final void onSetSuccess() {
        JSONObject jSONObject = new JSONObject();
        KeiUtils.putDottedValue(jSONObject, "event: 'SUBSCRIBE_ANSWER'");
        JsonBuilder.putQuotedValue("roomToken: '", ConferenceState.accessToken, "'", jSONObject);
        JsonBuilder.putQuotedValue("userId: '", ConferenceState.clientId, "'", jSONObject);
        // owner.peer must be a SubscribeRemoteDescSetSuccess, or this cast throws.
        SubscribeRemoteDescSetSuccess subscribeRemoteDescSetSuccess = (SubscribeRemoteDescSetSuccess) this.owner.peer;
        JsonBuilder.putQuotedValue("sessionId: '", subscribeRemoteDescSetSuccess.sessionId, "'", jSONObject);
        // The type is sent in lower case; for example, ANSWER becomes answer.
        JsonBuilder.putQuotedValue("sessionDescription.type: '", this.sessionDescription.type.toString().toLowerCase(), "'", jSONObject);
        JsonBuilder.putQuotedValue("sessionDescription.sdp: '", this.sessionDescription.description, "'", jSONObject);
        KeiUtils.sendMessage(this.tag, subscribeRemoteDescSetSuccess.subscriberInfo, jSONObject);
    }
}
