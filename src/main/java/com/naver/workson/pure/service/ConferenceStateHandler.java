/*
 * Observes one conference join attempt. Whichever of error, joined, left or peer-list update
 * arrives, the handler unregisters itself from the service's stream manager. For the first three
 * outcomes it also reports success or failure to the ServiceCallback. On join, it copies the
 * stream member and its video-paused and mic-muted flags into the room's own participant, then
 * adds that participant to the member list. Errors and leaves are also sent as log events tagged
 * with the room id and the method name.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.DisconnectReason;

import java.util.List;

public final class ConferenceStateHandler implements ConferenceStateListener {

    public final ServiceCallback callback;
    public final String roomId;
    public final ConferenceServiceImpl service;

    public ConferenceStateHandler(final ConferenceServiceImpl whaleonConferenceService,
          final ServiceCallback serviceCallback, final String roomId) {
        callback = serviceCallback;
        this.roomId = roomId;
        service = whaleonConferenceService;
    }

    @Override
    public void onError(final Exception exception) {
        final var self = service;
        ConferenceConstants.sendLogToNelo(
              self.conferenceState.getConferenceInfo(),
              exception,
              new Pair<>("class", "ConferenceServiceImpl"),
              new Pair<>("roomId", roomId),
              new Pair<>("method", "startConference.onError"),
              new Pair<>("message", "[PlanetKit] " + exception.getMessage() + " " + exception.getCause())
        );
        self.streamManager.removeConferenceStateObserver(this);
        callback.onFail(exception.getMessage());
    }

    @Override
    public void onJoined(final String conferenceId, final StreamMember streamMember) {
        final var self = service;
        self.streamManager.removeConferenceStateObserver(this);
        final var room = self.conferenceRoom;
        // Without a room, the stream member data is not stored, but the join is still reported as
        // success.
        if (room != null) {
            final var me = room.me;
            me.streamMember = streamMember;
            // The current local flag is passed in, and the stream member's answer replaces it.
            me.videoPaused = streamMember.isVideoPaused(me.videoPaused);
            me.micMuted = streamMember.isAudioMuted(me.micMuted);
            room.addSelfToMembers();
        }
        callback.onSuccess(conferenceId);
    }

    @Override
    public void onLeft(final String conferenceId, final DisconnectReason disconnectReason) {
        final var self = service;
        ConferenceConstants.sendLogToNelo(
              self.conferenceState.getConferenceInfo(),
              null,
              new Pair<>("class", "ConferenceServiceImpl"),
              new Pair<>("roomId", conferenceId),
              new Pair<>("method", "startConference.onLeft"),
              new Pair<>("message", "[PlanetKit] " + disconnectReason)
        );
        self.streamManager.removeConferenceStateObserver(this);
        // A leave during the join attempt is reported as a failure with an empty message.
        callback.onFail("");
    }

    @Override
    public void onPeerListUpdated(final List streamMembers, final List list2, final List list3) {
        // A peer-list update only detaches this handler. The ServiceCallback receives neither
        // success nor failure on this path.
        service.streamManager.removeConferenceStateObserver(this);
    }

}
