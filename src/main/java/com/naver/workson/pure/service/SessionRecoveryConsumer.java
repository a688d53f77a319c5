/*
 * Recovers one peer connection of a known session over the signaling WebSocket: audio
 * subscriptions are unsubscribed, publications are unpublished, and anything else gets an ICE
 * restart. The input pairs a (type, sessionId) pair with its PeerConnection. Only sessions found
 * in the sessions list are acted on.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.PeerConnection;

import okhttp3.WebSocket;
import unnamed.StringConcat;

/** sessions 에 있는 session 이면 session 별 복구 메시지 전송 또는 ICE 재시작. */
public final class SessionRecoveryConsumer implements java.util.function.Consumer<android.util.Pair<android.util.Pair<String, String>, PeerConnection>> {
    private static final String TAG = "KeiWs";

    /**
     * Kept by reference, so later changes made by the list's owner are seen here.
     */
    public final java.util.ArrayList<String> sessions;
    public final WebSocket socket;

    public SessionRecoveryConsumer(WebSocket socket, java.util.ArrayList<String> sessions) {
        this.sessions = sessions;
        this.socket = socket;
    }

    @Override
    public void accept(android.util.Pair<android.util.Pair<String, String>, PeerConnection> data) {
        android.util.Pair<String, String> info = data.first;
        String type = info.first;
        String sessionId = info.second;
        PeerConnection peerConnection = data.second;
        // An empty session id or a missing connection is ignored without logging. type and
        // sessionId themselves must not be null.
        if (sessionId.isEmpty() || peerConnection == null) {
            return;
        }

        // Unknown sessions are logged and skipped, not recovered.
        if (!sessions.contains(sessionId)) {
            Log.w(TAG, "Main session cannot recovered: " + sessionId);
            return;
        }
        // Matches the type string exactly. "sub(A)" sends UNSUBSCRIBE with subscriberType audio,
        // and "pub(A)" or "pub(V)" sends UNPUBLISH. Any other type, e.g. "sub(V)", restarts ICE
        // locally and sends no message.
        switch (type) {
            case "sub(A)": {
                // The token and client id are read from ConferenceState statics at send time, so
                // they must be set before recovery runs.
                KeiUtils.sendMessage(TAG, socket,
                        KeiUtils.buildJsonFromLines(new String[]{"event: 'UNSUBSCRIBE'", "subscriberType: 'audio'",
                                StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                                StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                                StringConcat.concat("sessionId: '", sessionId, "'")}));
                break;
            }
            case "pub(A)":
            case "pub(V)": {
                KeiUtils.sendMessage(TAG, socket,
                        KeiUtils.buildJsonFromLines(new String[]{"event: 'UNPUBLISH'",
                                StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                                StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                                StringConcat.concat("sessionId: '", sessionId, "'")}));
                break;
            }
            default: {
                peerConnection.restartIce();
                break;
            }
        }

    }

}
