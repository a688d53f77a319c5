/*
 * Carries out host actions in a conference by two routes. Member changes go through the model
 * manager reached via apiHolder: admitting, denying, kicking, renaming, lowering hands and handing
 * over the host role. Each of these passes a dedicated callback object that receives the server
 * outcome along with the caller's CompleteListener. Mic, video and screen-share requests are sent
 * as messages through InConferenceServiceImpl, either to everyone or to one user. Calls that need
 * the conference id read it fresh from conferenceHolder's service state, and member lookups use
 * the MemberBridge returned by bridgeProvider.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;

import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.sdk.HostCommandUserController;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ParcelCreator")
public class HostCommandUserControllerImpl implements HostCommandUserController {
    /**
     * Only its service's conference state is read here, to get the current conference id.
     */
    public final BridgeSupplier conferenceHolder;
    public final InConferenceServiceImpl conferenceService;
    /**
     * Only its service's model manager is used here; it sends every server request in this class.
     */
    public final BridgeSupplier apiHolder;
    /**
     * Its get() result is cast to MemberBridge for member lookups by id and for the local member.
     */
    public final BridgeSupplier bridgeProvider;
    public final ConferenceRefreshListener bridgeSource;

    public HostCommandUserControllerImpl(InConferenceServiceImpl conferenceService, BridgeSupplier apiHolder, BridgeSupplier conferenceHolder, BridgeSupplier bridgeProvider, ConferenceRefreshListener bridgeSource) {
        this.conferenceService = conferenceService;
        this.apiHolder = apiHolder;
        this.conferenceHolder = conferenceHolder;
        this.bridgeProvider = bridgeProvider;
        this.bridgeSource = bridgeSource;
    }

    /**
     * Sends the message with an empty recipient list. This is the form every *All request below
     * uses, and those requests pass a null result listener.
     */
    public final void sendCommand(String command, Object payload, SendMessageResultListener resultListener) {
        this.conferenceService.sendMessage(command, payload, Collections.EMPTY_LIST, resultListener);
    }

    @Override
    public final void acceptWaitingMemberJoin(List userIds, CompleteListener listener) {
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // Every given id moves to MAIN_ROOM in a single request. AcceptJoinCallback keeps the id
        // list and the caller's listener.
        this.apiHolder.service.modelManager.updateLocations(conferenceId, userIds, "MAIN_ROOM", new AcceptJoinCallback(this, userIds, listener));
    }

    /**
     * The argument order is payload, command, target, which differs from sendCommand's command,
     * payload. The null listener means no send result is reported.
     */
    public final void sendTargetedCommand(Object payload, String command, String targetUserId) {
        ArrayList<String> targets = new ArrayList<>();
        targets.add(targetUserId);
        this.conferenceService.sendMessage(command, payload, targets, null);
    }

    @Override
    public final void denyWaitingMemberJoin(List userIds, CompleteListener listener) {
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // One deny request is made per id, and each callback gets both that id and the whole list.
        // An empty list sends nothing and never calls the listener.
        for (String userId : (List<String>) userIds) {
            this.apiHolder.service.modelManager.denyUser(userId, conferenceId, new DenyUserCallback2(this, userId, userIds, listener));
        }
    }

    @Override
    public final void kickUser(String userId, CompleteListener listener) {
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        WhaleOnMemberImpl member = ((MemberBridge) this.bridgeProvider.get()).getMemberImpl(userId);
        // An unknown member gives NOT_FOUND and a waiting-room member gives UNKNOWN, each reported
        // only when a listener was given. In both cases no request is sent.
        if (member == null) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("NOT_FOUND", "not in conference...")));
            }
        } else if (member.isInWaitingRoom()) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "That member is in waiting room.")));
            }
        } else {
            this.apiHolder.service.modelManager.kickUser(userId, conferenceId, new KickUserCallback(this, userId, listener));
        }
    }

    @Override
    public final void lowerAllHands(CompleteListener listener) {
        // The request is built with my user id as the requester, the current conference id as
        // roomId and the lower-all-hands flag set.
        WhaleOnUpdateConferenceRequest request = (new WhaleOnUpdateConferenceRequest.Builder(this.conferenceService.getMyUserId())).roomId(this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId()).lowerAllHands(true).build();
        this.apiHolder.service.modelManager.updateConference(request, new AllHandDownCallback(this, listener));
    }

    @Override
    public final void lowerHand(String userId, CompleteListener listener) {
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // Lowering a hand is an update of that user's raise-hand state to false.
        this.apiHolder.service.modelManager.updateRaiseHand(userId, conferenceId, false, new RaiseHandDownCallback(this, userId, listener));
    }

    @Override
    public final void makeHost(String userId, CompleteListener listener) {
        BridgeSupplier bridgeProvider = this.bridgeProvider;
        // My client id is needed both for the requester and for demoting myself in the same
        // update.
        String myClientId = ((WhaleOnMemberImpl) ((MemberBridge) bridgeProvider.get()).getMe()).clientId;
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        WhaleOnMemberImpl member = ((MemberBridge) bridgeProvider.get()).getMemberImpl(userId);
        if (member == null) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("NOT_FOUND", "not in conference...")));
            }
        } else if (member.isInWaitingRoom()) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "That member is in waiting room.")));
            }
        } else {
            // One update both promotes the target to ADMIN and demotes me to PARTICIPANT. If
            // userId equals my own client id, the second put overwrites the first, and the map
            // holds only PARTICIPANT for that id.
            HashMap<String, String> permissions = new HashMap<>();
            permissions.put(userId, "ADMIN");
            permissions.put(myClientId, "PARTICIPANT");
            WhaleOnUpdateConferenceRequest request = (new WhaleOnUpdateConferenceRequest.Builder(myClientId)).roomId(conferenceId).permissions(permissions).build();
            this.apiHolder.service.modelManager.updateConference(request, new HostChangedCallback(this, userId, listener));
        }
    }

    @Override
    public final void moveToWaitingRoom(List userIds, CompleteListener listener) {
        // Ids with no known member are left out of this list but are still sent in userIds to
        // updateLocations. For example, ids [a, b] with only a known give members [a].
        ArrayList members = new ArrayList<>();
        for (String userId : (List<String>) userIds) {
            WhaleOnMemberImpl member = ((MemberBridge) this.bridgeProvider.get()).getMemberImpl(userId);
            if (member != null) {
                members.add(member);
            }
        }

        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        this.apiHolder.service.modelManager.updateLocations(conferenceId, userIds, "WAITING_ROOM", new MoveToWaitingRoomCallback(this, userIds, members, listener));
    }

    @Override
    public final void requestToMicOff(String userId) {
        // All single-user and all-user requests send an empty string as the payload; the command
        // string alone carries the request.
        this.sendTargetedCommand("", "host.mic_off", userId);
    }

    @Override
    public final void requestToMicOffAll() {
        this.sendCommand("host.mic_off", "", null);
    }

    @Override
    public final void requestToMicOn(String userId) {
        this.sendTargetedCommand("", "host.req_mic_on", userId);
    }

    @Override
    public final void requestToMicOnAll() {
        this.sendCommand("host.req_mic_on", "", null);
    }

    @Override
    public final void requestToVideoOff(String userId) {
        this.sendTargetedCommand("", "host.video_off", userId);
    }

    @Override
    public final void requestToVideoOffAll() {
        this.sendCommand("host.video_off", "", null);
    }

    @Override
    public final void requestToVideoOn(String userId) {
        this.sendTargetedCommand("", "host.req_video_on", userId);
    }

    @Override
    public final void requestToVideoOnAll() {
        this.sendCommand("host.req_video_on", "", null);
    }

    @Override
    public final void stopOtherSharing(String userId) {
        this.sendTargetedCommand("", "host.stop_screen_share", userId);
    }

    @Override
    public final void updateUserName(String userId, String userName, CompleteListener listener) {
        String conferenceId = this.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
        // RenameProfileCallback receives the new name and the user id along with the caller's
        // listener.
        this.apiHolder.service.modelManager.updateUserName(conferenceId, userId, userName, new RenameProfileCallback(this, userName, userId, listener));
    }
}
