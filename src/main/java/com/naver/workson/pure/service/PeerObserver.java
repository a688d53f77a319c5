/*
 * Observes one WebRTC peer connection for a publish or subscribe role and relays its events over a
 * WebSocket. Each ICE candidate becomes an ICE_CANDIDATE JSON message carrying the conference
 * access token, client id and this observer's session id. Added remote streams are wired into
 * ConferenceState: the first video track goes to the FeedPreference found by session id, and audio
 * tracks go to the peer manager. Renegotiation requests are coalesced on the main thread into one
 * run of renegotiateTask.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

import unnamed.EventTypeResolver;
import okhttp3.WebSocket;
import unnamed.LogHelper;
import unnamed.LogUtil;
import unnamed.StringConcat;

public final class PeerObserver implements PeerConnection.Observer {

	/**
	 * volatile makes an assignment from any thread visible to the others.
	 */
	public volatile PeerConnection peerConnection;
	public String tag = "Kei";
	/**
	 * Bound to the main looper, so renegotiateTask runs on the main thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * A single instance is kept so removeCallbacks in onRenegotiationNeeded can find and cancel
	 * the pending post.
	 */
	public final CameraOrOfferTask renegotiateTask = new CameraOrOfferTask(this, 1);
	/**
	 * Only the ordinal of this value picks the tag label.
	 */
	public final int role;
	public final WebSocket sender;
	public final String sessionId;

	public PeerObserver(WebSocket keiWebSocket, int i, String str) {
		String str2;
		// The label depends on the role's ordinal; an unknown ordinal logs a warning and leaves
		// the tag as plain "Kei".
		switch (EventTypeResolver.ordinal(i)) {
			case 0:
				str2 = "PubPc(V)";
				break;
			case 1:
				str2 = "PubPc(S)";
				break;
			case 2:
				str2 = "PubPc(A)";
				break;
			case 3:
				str2 = "SubPc(V)";
				break;
			case 4:
				str2 = "SubPc(A)";
				break;
			default:
				Log.w("Kei", "Need further action for the added roles");
				str2 = "";
				break;
		}
		String str3 = tag = "Kei".concat(str2);
		// Suffix the tag with the last four characters of the session id
		if (str != null && str.length() >= 4) {
			// A null or shorter id keeps the unsuffixed tag; for example ordinal 3 with session id
			// "ab12cd34" gives "KeiSubPc(V):cd34".
			tag = StringConcat.concat(str3, ":", str.substring(str.length() - 4));
		}
		role = i;
		sender = keiWebSocket;
		sessionId = str;
	}

	@Override
	public final void onAddStream(MediaStream mediaStream) {
		mediaStream.videoTracks.size();
		mediaStream.audioTracks.size();
		if (mediaStream.videoTracks.size() > 0) {
			// The subscriber feed is looked up by this observer's session id; when it is absent,
			// the early return also skips the audio handling below.
			FeedPreference feedPreference = (FeedPreference) ConferenceState.peerConnections.get(sessionId);
			if (feedPreference == null) {
				String str = tag;
				LogHelper.logWarning("[Steam] onAddStream - Subscriber ", sessionId, " not found", str);
				return;
			}
			// Clears SUB:REQ on the feed once a video stream arrives for it.
			feedPreference.setFeedValue("SUB:REQ", null);
			feedPreference.videoTrack = mediaStream.videoTracks.get(0);
			String str2 = tag;
			StringBuilder sb2 = new StringBuilder();
			sb2.append("[Steam] onAddStream() assigned: id = ");
			sb2.append(feedPreference.videoTrack);
			sb2.append("\n    feed.label = ");
			sb2.append(feedPreference.feedId);
			Log.i(str2, sb2.toString());
		}
		if (!mediaStream.audioTracks.isEmpty()) {
			ConferenceState.pendingMembers = mediaStream.audioTracks;
			ConferenceState.peerManager.setAudioTracks(ConferenceState.pendingMembers);
		}
	}

	@Override
	public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
		for (int i = 0; i < mediaStreamArr.length; i++) {
			mediaStreamArr[i].videoTracks.size();
			mediaStreamArr[i].audioTracks.size();
		}
	}

	@Override
	public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
		peerConnectionState.toString();
		new StringBuilder("onConnectionChange() called: ").append(peerConnectionState);
	}

	@Override
	public final void onDataChannel(DataChannel dataChannel) {
		String str = null;
		try {
			// Any throwable from label() is swallowed so the warning is still logged, with a null
			// label.
			str = dataChannel.label();
		} catch (Throwable th) {
		}
		LogUtil.logWarning("[Data] onDataChannel() called: label=", str, tag);
	}

	@Override
	public final void onIceCandidate(IceCandidate iceCandidate) {
		// Null candidates are ignored and nothing is sent.
		if (iceCandidate != null) {
			JSONObject jSONObject = new JSONObject();
			KeiUtils.putDottedValue(jSONObject, "event: 'ICE_CANDIDATE'");
			JsonBuilder.putValue("roomToken: '", ConferenceState.accessToken, "'", jSONObject);
			JsonBuilder.putValue("userId: '", ConferenceState.clientId, "'", jSONObject);
			KeiUtils.putDottedValue(jSONObject, "sessionId: '" + sessionId + "'");
			JSONObject jSONObject2 = new JSONObject();
			JsonBuilder.putValue("sdpMid: '", iceCandidate.sdpMid, "'", jSONObject2);
			// The m-line index is written with %d, so unlike the quoted fields it goes in
			// unquoted.
			KeiUtils.putDottedValue(jSONObject2, String.format("sdpMLineIndex: %d", Integer.valueOf(iceCandidate.sdpMLineIndex)));
			JsonBuilder.putValue("candidate: '", iceCandidate.sdp, "'", jSONObject2);
			KeiUtils.putDottedValue(jSONObject2, "component: 'rtp'");
			try {
				// A failure to nest the candidate is printed, but the message is still sent.
				jSONObject.put("iceCandidate", jSONObject2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			KeiUtils.sendMessage(tag, sender, jSONObject);
		}
	}

	@Override
	public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
	}

	@Override
	public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
		iceConnectionState.toString();
		new StringBuilder("onIceConnectionChange() called: ").append(iceConnectionState);
		iceConnectionState.ordinal();
	}

	@Override
	public final void onIceConnectionReceivingChange(boolean z) {
		"onIceConnectionReceivingChange() called: ".concat(z ? "ON" : "OFF");
	}

	@Override
	public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
		iceGatheringState.toString();
		new StringBuilder("onIceGatheringChange() called: ").append(iceGatheringState);
	}

	@Override
	public final void onRemoveStream(MediaStream mediaStream) {
	}

	@Override
	public final void onRenegotiationNeeded() {
		// Debounce repeated renegotiation requests
		Handler handler = this.handler;
		CameraOrOfferTask cameraOrOfferTask = renegotiateTask;
		// Cancelling any pending run before reposting means a burst of requests within 50 ms runs
		// the task once, 50 ms after the last request.
		handler.removeCallbacks(cameraOrOfferTask);
		handler.postDelayed(cameraOrOfferTask, 50);
	}

	@Override
	public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent) {
		new StringBuilder("onSelectedCandidatePairChanged() called: reason('").append(candidatePairChangeEvent.reason).append("')");
	}

	@Override
	public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
		signalingState.toString();
		new StringBuilder("onSignalingChange() called: ").append(signalingState);
		signalingState.ordinal();
	}

	@Override
	public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
		iceConnectionState.toString();
		new StringBuilder("onStandardizedIceConnectionChange() called: ").append(iceConnectionState);
	}

	@Override
	public final void onTrack(RtpTransceiver rtpTransceiver) {
		rtpTransceiver.toString();
		String mid = rtpTransceiver.getMid();
		new StringBuilder("[Track] onTrack() called: ").append(rtpTransceiver).append(" - mid(").append(mid).append(")");
	}
}
