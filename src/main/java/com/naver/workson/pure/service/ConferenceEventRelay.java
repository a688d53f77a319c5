package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringConcat;

/**
 * Translates conference client callbacks into calls on the service's listener lists, fanning each
 * event out to every registered listener.
 */
public final class ConferenceEventRelay implements KeiConferenceListener {
    public final WebRtcManagerImpl service;

    public ConferenceEventRelay(WebRtcManagerImpl service) {
        this.service = service;
    }

    @Override
    public final void onJoined(String clientId, String streamId) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onJoined(clientId, new KeiStreamMemberImpl(streamId));
        }
    }

    @Override
    public final void onUpdated(KeiConferenceListener.UpdateParams update) {
        ArrayList<StreamMember> joined = new ArrayList<>(update.getConnectedMembers().size());
        ArrayList<StreamMember> left = new ArrayList<>(update.getDisconnectedMembers().size());
        ArrayList<StreamMember> idle = new ArrayList<>(update.getUpdatedMembers().size());
        for (String id : update.getConnectedMembers()) {
            joined.add(new KeiStreamMemberImpl(id));
        }
        for (String id : update.getDisconnectedMembers()) {
            left.add(new KeiStreamMemberImpl(id));
        }
        for (String id : update.getUpdatedMembers()) {
            idle.add(new KeiStreamMemberImpl(id));
        }
        for (ConferenceStateListener listen : service.conferenceStateListeners) {
            listen.onPeerListUpdated(joined, left, idle);
        }
    }

    @Override
    public final void onScreenShareUpdated(String clientId, String unused, boolean started) {
        for (ScreenShareBridge.OnScreenShareListener listen : service.peerScreenShareObservers) {
            if (started) {
                listen.onPeerScreenSharingStarted(clientId);
            } else {
                listen.onPeerScreenSharingStopped(clientId);
            }
        }
    }

    @Override
    public final void onLeft(String clientId, DisconnectReason reason) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onLeft(clientId, reason);
        }
    }

    @Override
    public final void onError(Exception err) {
        ConferenceConstants.sendLogToNelo(service.conferenceService.conferenceState.getConferenceInfo(), err,
                new Pair<>("class", "WebRtcManagerImpl"),
                new Pair<>("method", "createIrisConferenceListener.onError"),
                new Pair<>("message", StringConcat.concat("[Iris] ", err.getMessage())));
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onError(err);
        }
    }

    @Override
    public final void onPeersAudioMute(List<String> ids) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onPeersMicMuted(ids);
        }
    }

    @Override
    public final void onPeersAudioUnmute(List<String> ids) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onPeersMicUnMuted(ids);
        }
    }

    @Override
    public final void onPeersVideoPaused(List<String> ids) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onPeersVideoPaused(ids);
        }
    }

    @Override
    public final void onPeersVideoResumed(List<String> ids) {
        for (ConferenceStateListener listener : service.conferenceStateListeners) {
            listener.onPeersVideoResumed(ids);
        }
    }
}
