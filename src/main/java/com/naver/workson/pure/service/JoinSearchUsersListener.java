/*
 * Finishes the join flow once a user search returns. It reads the found participants and notifies
 * the conference service of its inConferenceService. It moves the local member into the waiting
 * room when required, then passes a JoinResultNotifier to consumePendingJobBeforeNotifyJoin. When
 * the search task fails with WhaleOnException, it logs the failure, sets an error status and gives
 * the listener an ErrorTaskImpl instead. mode decides whether result is a ConferenceJoinResult (0)
 * or a JoinConnectedResult (any other value); the branches differ only in how they reach the
 * service.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetParticipantsResponse;
import com.naver.workson.pure.sdk.model.SearchUserResponse;

import java.util.Map;

import unnamed.StringConcat;

public final class JoinSearchUsersListener implements CompleteListener {
    public final int mode;
    public final CompleteListener listener;
    public final ModelApiResult result;
    public final String userName;
    public final WhaleOnJoinResponse joinResponse;
    /**
     * Combined with alreadyConnected and hostJoin to choose the waiting room; the video, audio and
     * speaker flags below go unchanged to enterWaitingRoom.
     */
    public final boolean waitingRoomEnabled;
    public final boolean alreadyConnected;
    public final boolean hostJoin;
    public final boolean videoEnabled;
    public final boolean audioEnabled;
    public final boolean speakerEnabled;
    public final String roomId;
    
    public JoinSearchUsersListener(
            ModelApiResult result,
            boolean waitingRoomEnabled,
            boolean alreadyConnected,
            boolean hostJoin,
            boolean videoEnabled,
            boolean audioEnabled,
            boolean speakerEnabled,
            String roomId,
            WhaleOnJoinResponse joinResponse,
            String userName,
            CompleteListener listener,
            int mode) {
        this.mode = mode;
        this.result = result;
        this.waitingRoomEnabled = waitingRoomEnabled;
        this.alreadyConnected = alreadyConnected;
        this.hostJoin = hostJoin;
        this.videoEnabled = videoEnabled;
        this.audioEnabled = audioEnabled;
        this.speakerEnabled = speakerEnabled;
        this.roomId = roomId;
        this.joinResponse = joinResponse;
        this.userName = userName;
        this.listener = listener;
    }
    
    @Override public void onResult(Task task) {
        switch (mode) {
            case 0: {
                ConferenceJoinResult joinResult = (ConferenceJoinResult) result;
                try {
                    // getResult throws WhaleOnException for a failed search, which jumps to the
                    // catch block; a result of another type fails the cast with
                    // ClassCastException, which this method does not catch.
                    Map<String, GetParticipantsResponse> participants = ((SearchUserResponse) task.getResult()).getResponseFoundParticipants();
                    
                    String userId = joinResult.context.messagingUrlResult.parent.service.conferenceRoom.me.clientId;
                    
                    // Looked up by the local member's clientId; null when the search did not
                    // return that member.
                    GetParticipantsResponse participantResponse = participants.get(userId);
                    
                    ConferenceServiceImpl svc = joinResult.context.messagingUrlResult.parent.service;
                    
                    svc.notifyInConferenceServiceChanged(joinResult.context.messagingUrlResult.parent.service.inConferenceService);
                    
                    // Example: waiting room enabled, not yet connected and not host gives true;
                    // the same call with hostJoin true gives false, and the member joins directly.
                    boolean useWaitingRoom = waitingRoomEnabled && !alreadyConnected && !hostJoin;
                    
                    if (useWaitingRoom) {
                        // Set before enterWaitingRoom runs, so anything that call reads from me
                        // already shows WAITING_ROOM.
                        svc.conferenceRoom.me.location = "WAITING_ROOM";
                        svc.conferenceState.enterWaitingRoom(false, videoEnabled, audioEnabled, speakerEnabled, false, roomId, joinResponse.getConferenceName(), userName);
                    }
                    // Passing mode 0 makes the notifier cast the result back to
                    // ConferenceJoinResult; on success the listener is reached only through this
                    // notifier.
                    svc.consumePendingJobBeforeNotifyJoin(new JoinResultNotifier(joinResult, listener, joinResponse, 0));
                } catch (WhaleOnException ex) {
                    ex.printStackTrace();
                    ConferenceInfo info = joinResult.context.messagingUrlResult.parent.service.conferenceState.getConferenceInfo();
                    // The log records class, room id, calling method and a message joined as code,
                    // space, message; for example, code E1 with message bad gives "E1 bad".
                    ConferenceConstants.sendLogToNelo(info, ex, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", roomId), new Pair("method", "join.onConnected.getConferenceInfo.searchUsers"), new Pair("message", StringConcat.concat(ex.errorCode, " ", ex.errorMessage)));
                    
                    // The error status is set before the listener gets the ErrorTaskImpl, so the
                    // listener observes the error state.
                    joinResult.context.messagingUrlResult.parent.service.setStatusWithError(34, 9, LogFormatter.formatTagged(ex.errorCode, ex.errorMessage));
                    listener.onResult(new ErrorTaskImpl(ex));
                }
                return;
            }
            default: {
                JoinConnectedResult connResult = (JoinConnectedResult) result;
                try {
                    Map<String, GetParticipantsResponse> participants = ((SearchUserResponse) task.getResult()).getResponseFoundParticipants();
                    
                    String userId = connResult.connectedState.joinCallback.joinState.conferenceService.conferenceRoom.me.clientId;
                    
                    GetParticipantsResponse participantResponse = participants.get(userId);
                    
                    ConferenceServiceImpl svc = connResult.connectedState.joinCallback.joinState.conferenceService;
                    
                    svc.notifyInConferenceServiceChanged(connResult.connectedState.joinCallback.joinState.conferenceService.inConferenceService);
                    
                    boolean useWaitingRoom = waitingRoomEnabled && !alreadyConnected && !hostJoin;
                    
                    if (useWaitingRoom) {
                        svc.conferenceRoom.me.location = "WAITING_ROOM";
                        svc.conferenceState.enterWaitingRoom(false, videoEnabled, audioEnabled, speakerEnabled, false, roomId, joinResponse.getConferenceName(), userName);
                    }
                    // Mode 1 matches this branch, so the notifier casts the result back to
                    // JoinConnectedResult.
                    svc.consumePendingJobBeforeNotifyJoin(new JoinResultNotifier(connResult, listener, joinResponse, 1));
                } catch (WhaleOnException ex) {
                    ex.printStackTrace();
                    ConferenceInfo info = connResult.connectedState.joinCallback.joinState.conferenceService.conferenceState.getConferenceInfo();
                    ConferenceConstants.sendLogToNelo(info, ex, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", roomId), new Pair("method", "join.onConnected.getConferenceInfo.searchUsers"), new Pair("message", StringConcat.concat(ex.errorCode, " ", ex.errorMessage)));
                    
                    connResult.connectedState.joinCallback.joinState.conferenceService.setStatusWithError(34, 9, LogFormatter.formatTagged(ex.errorCode, ex.errorMessage));
                    listener.onResult(new ErrorTaskImpl(ex));
                }
                return;
            }
        }
    }
}
