/*
 * After the local publish offer is set, sends it as a PUBLISH_OFFER JSON message over the owner's
 * manager WebSocket, with the access token, client id and ConferenceState.sessionSecret as session
 * id.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

public final class PublishOfferObserver extends SdpObserverBase {

	public final SessionDescription sessionDescription;
	public final LocalDescriptionSetter owner;

	public PublishOfferObserver(LocalDescriptionSetter localDescriptionSetter, SessionDescription sessionDescription) {
		// Two labels are passed to SdpObserverBase; the tag used when sending is inherited from
		// that base.
		super("PubAPC", "CrOff:LoDes");
		this.sessionDescription = sessionDescription;
		owner = localDescriptionSetter;
	}

	@Override
	public final void onSetSuccess() {
		JSONObject jSONObject = new JSONObject();
		KeiUtils.putDottedValue(jSONObject, "event: 'PUBLISH_OFFER'");
		JsonBuilder.putValue("roomToken: '", ConferenceState.accessToken, "'", jSONObject);
		JsonBuilder.putValue("userId: '", ConferenceState.clientId, "'", jSONObject);
		JsonBuilder.putValue("sessionId: '", ConferenceState.sessionSecret, "'", jSONObject);
		SessionDescription sessionDescription = this.sessionDescription;
		// The SDP type is lowercased, for example OFFER becomes "offer".
		JsonBuilder.putValue("sessionDescription.type: '", sessionDescription.type.toString().toLowerCase(), "'", jSONObject);
		JsonBuilder.putValue("sessionDescription.sdp: '", sessionDescription.description, "'", jSONObject);
		KeiUtils.sendMessage(tag, owner.manager.sender, jSONObject);
	}
}
