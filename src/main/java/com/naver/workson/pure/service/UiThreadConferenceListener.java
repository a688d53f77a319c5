/*
 * Forwards conference events from whatever thread raises them to a ConferenceEventRelay on the UI
 * thread. Each callback writes its log line, if it has one, and then posts a lambda through
 * WhaleOnThreadUtils.postOnUiThread, so the relay runs after the callback has returned rather than
 * inside it. onScreenShareUpdated also acts at once: it starts or stops the peer's screen share on
 * the shared client before it posts.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.DisconnectReason;

import java.util.List;

/**
 * UI thread context switching wrapper for OnConferenceListener
 */
public final class UiThreadConferenceListener implements KeiConferenceListener {
    /**
     * Receives every event through a posted task, never by a direct call from these methods.
     */
    public final ConferenceEventRelay proxy;
    /**
     * Log tag shared by the join, leave and membership messages.
     */
    private static final String CB_LOG = "KeiCb";

    public UiThreadConferenceListener(ConferenceEventRelay proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onJoined(@NonNull String roomId, @NonNull String memberId) {
        Log.i(CB_LOG, "onJoined(" + memberId + ") -> roomId(" + roomId + ")");
        // The lambda captures the arguments, and the relay receives them only after this method
        // has returned.
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onJoined(roomId, memberId);
            }
        });
    }

    @Override
    public void onLeft(@NonNull String roomId, @NonNull DisconnectReason reason) {
        Log.i(CB_LOG, "onLeft() -> roomId(" + roomId + "): " + reason);
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onLeft(roomId, reason);
            }
        });
    }

    @Override
    public void onUpdated(@NonNull UpdateParams params) {
        // Writes at most one line. With 2 joined and 1 left, only "(2) joined" is written; the
        // left count appears only when nobody joined, and nothing is logged when both lists are
        // empty.
        if (params.getConnectedMembers().size() > 0) {
            Log.i(CB_LOG, String.format("onUpdated(): (%d) joined", params.getConnectedMembers().size()));
        } else if (params.getDisconnectedMembers().size() > 0) {
            Log.i(CB_LOG, String.format("onUpdated(): (%d) left", params.getDisconnectedMembers().size()));
        }
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                // The relay later receives this same params object; no copy is made here.
                proxy.onUpdated(params);
            }
        });
    }

    @Override
    public void onError(@NonNull Exception error) {
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onError(error);
            }
        });
    }

    @Override
    public void onPeersAudioUnmute(@NonNull List<String> peers) {
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                // The peer list is handed over as the same object, so a change the caller makes to
                // it before the task runs is visible to the relay.
                proxy.onPeersAudioUnmute(peers);
            }
        });
    }

    @Override
    public void onPeersAudioMute(@NonNull List<String> peers) {
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onPeersAudioMute(peers);
            }
        });
    }


    @Override
    public void onPeersVideoResumed(@NonNull List<String> peers) {
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onPeersVideoResumed(peers);
            }
        });
    }

    @Override
    public void onPeersVideoPaused(@NonNull List<String> peers) {
        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onPeersVideoPaused(peers);
            }
        });
    }

    @Override
    public void onScreenShareUpdated(@NonNull String peerId, @Nullable String streamId, boolean isScreenShareStarted) {

        // The static client is read at call time, and start or stop runs right here, before the
        // relay task is posted. When the client is null, only the relay learns of the change.
        if (WebRtcManagerImpl.sharedKeiClient != null) {
            if (isScreenShareStarted) {
                WebRtcManagerImpl.sharedKeiClient.startPeerScreenShare(peerId);
            } else {
                WebRtcManagerImpl.sharedKeiClient.stopPeerScreenShare(peerId);
            }
        }

        WhaleOnThreadUtils.postOnUiThread(() -> {
            {
                proxy.onScreenShareUpdated(peerId, streamId, isScreenShareStarted);
            }
        });
    }
}
