/*
 * Runs on the subscriber peer connection once the remote description has been applied. It looks in
 * the stream list sent with it for any active stream. If one exists, it sets up subscriber
 * statistics for this stream id and asks the connection for an answer. SubscribeOfferObserver
 * handles the created answer, and the answer is later sent back over this stream's WebSocket.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import okhttp3.WebSocket;

public final class RemoteDescriptionObserver extends SdpObserverBase {
    public final PeerConnection peerConnection;
    public final WebSocket streamDescriptor;
    public final JSONObject streamsInfo;
    public final String streamId;
    public final KeiWsConnectTask controller;

    public RemoteDescriptionObserver(KeiWsConnectTask controller, JSONObject streamsInfo, String streamId, PeerConnection peerConnection, WebSocket streamDescriptor) {
        super("SubPC", "RmDes");
        this.streamsInfo = streamsInfo;
        this.streamId = streamId;
        this.peerConnection = peerConnection;
        this.streamDescriptor = streamDescriptor;
        this.controller = controller;
    }

    @Override
    public final void onSetSuccess() {
        boolean active = false;
        JSONArray streams = streamsInfo.optJSONArray("streams");
        if (streams != null) {
            if (streams.length() <= 0) {
                return;
            }

            // The loop stops at the first active entry, so active ends true when any entry is
            // active; for example, inactive, active, inactive gives true. Entries that are not
            // objects count as inactive.
            for(int index = 0; index < streams.length(); ++index) {
                JSONObject stream = streams.optJSONObject(index);
                if (stream != null && stream.optBoolean("active", false)) {
                    active = true;
                } else {
                    active = false;
                }

                if (active) {
                    break;
                }
            }

            if (active) {
                ConcurrentHashMap preferences = ConferenceState.peerConnections;
                FeedPreference preference = (FeedPreference)preferences.get(streamId);
                String mediaType = "video";
                // A stored feed preference named "screen" switches the stats media type to
                // screenShare; no preference, or any other name, keeps video.
                if (preference != null && "screen".equals(preference.feedName)) {
                    mediaType = "screenShare";
                }

                KeiWsConnectTask task = controller;
                PeerConnection connection = peerConnection;
                KeiWsConnectTask.setupSubscriberStats(task, connection, mediaType, streamId, preference);
                connection.createAnswer(new SubscribeOfferObserver(this, 0), new MediaConstraints());
            }
        }

    }
}
