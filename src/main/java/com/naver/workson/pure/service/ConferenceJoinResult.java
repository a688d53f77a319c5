/*
 * Handles the conference-info lookup, the last step of the join chain that JoinResult starts and
 * MessagingUrlResult continues through MessagingUrlConnectStateListener. On error it logs, hands
 * an error task to the caller's CompleteListener and sets error status. On success it builds one
 * ConferenceMemberManager and installs it in the service, the WebRTC manager and the data manager.
 * It then fills in the local member from the join response, creates the conference info, requests
 * a file token and builds an InConferenceServiceImpl. Finally it searches for the local user, and
 * a JoinSearchUsersListener carries the join flags onward.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import java.util.Collections;
import java.util.List;

import unnamed.StringConcat;

public final class ConferenceJoinResult implements ModelApiResult {
    public final MessagingUrlConnectStateListener context;

    public ConferenceJoinResult(MessagingUrlConnectStateListener context) {
        this.context = context;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        MessagingUrlConnectStateListener listener = context;
        // The log names the conference info, the room id from the join response, this step and the
        // error code joined to the message with a space.
        ConferenceConstants.sendLogToNelo(listener.messagingUrlResult.parent.service.conferenceState.getConferenceInfo(), null, new Pair<>("class", "ConferenceServiceImpl"), new Pair<>("roomId", listener.messagingUrlResult.roomId), new Pair<>("method", "join.onConnected.getConferenceInfo"), new Pair<>("message", StringConcat.concat(errorCode, " ", errorMessage)));
        // Like the earlier join steps, the join listener gets the error before the status is set.
        listener.messagingUrlResult.parent.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(errorCode, errorMessage)));
        // Passes 34 with 8 as the second value, where JoinResult and MessagingUrlResult pass 1 and
        // 2 for their failures.
        listener.messagingUrlResult.parent.service.setStatusWithError(34, 8, LogFormatter.formatTagged(errorCode, errorMessage));
    }

    @Override
    public final void onResult(Object obj) {
        WhaleOnGetConferenceResponse whaleOnGetConferenceResponse = (WhaleOnGetConferenceResponse) obj;
        MessagingUrlConnectStateListener listener = this.context;
        JoinResult joinResult = listener.messagingUrlResult.parent;
        ConferenceMemberManager conferenceMemberManager = new ConferenceMemberManager(joinResult.service.modelManager, joinResult.service.conferenceState, joinResult.roomId);
        MessagingUrlResult messagingUrlResult = listener.messagingUrlResult;
        ConferenceServiceImpl conferenceServiceImpl = messagingUrlResult.parent.service;
        // The service receives the new member manager before the type check below, so it keeps
        // that manager even when the check throws.
        conferenceServiceImpl.conferenceRoom = conferenceMemberManager;
        StreamManager mediaServerManager = conferenceServiceImpl.streamManager;
        if (!(mediaServerManager instanceof WebRtcManagerImpl)) {
            throw new RuntimeException("MediaServer type is wrong.");
        }
        WebRtcManagerImpl webRtcManagerImpl = (WebRtcManagerImpl) mediaServerManager;
        webRtcManagerImpl.memberRegistry = conferenceMemberManager;
        JoinResult parent = messagingUrlResult.parent;
        // The double negation hands the original flags through unchanged: waitingRoomEnabled true
        // and inMainRoom false give audioEnabled false and videoEnabled true, so the call becomes
        // initializeState(false, true), that is (inMainRoom, waitingRoomEnabled).
        boolean audioEnabled = !parent.waitingRoomEnabled;
        boolean videoEnabled = !parent.inMainRoom;
        WebRtcPeerConnectionManager peerConnectionManager = webRtcManagerImpl.peerConnectionManager;
        peerConnectionManager.initializeState(!videoEnabled, !audioEnabled);
        // The same manager that was created above, read back from the service.
        ConferenceMemberManager conferenceMemberManager2 = conferenceServiceImpl.conferenceRoom;
        WhaleOnJoinResponse whaleOnJoinResponse = messagingUrlResult.joinResponse;
        conferenceMemberManager2.searchKeyword = whaleOnJoinResponse.getConferenceId();
        // The local member's name, location and permission come from the join response, not from
        // the conference lookup.
        WhaleOnMemberImpl whaleOnMemberImpl = conferenceMemberManager2.me;
        whaleOnMemberImpl.userName = whaleOnJoinResponse.getDisplayName();
        whaleOnMemberImpl.location = whaleOnJoinResponse.getLocation();
        whaleOnMemberImpl.permission = whaleOnJoinResponse.getPermission();
        ConferenceDataManagerImpl conferenceDataManagerImpl = conferenceServiceImpl.conferenceState;
        conferenceDataManagerImpl.roomManager = conferenceServiceImpl.conferenceRoom;
        // The data manager needs the member manager before this call. The conference info is built
        // from the lookup response and its password, with null as the third argument and the chat
        // engine info taken from the join response.
        conferenceDataManagerImpl.createConferenceInfo(whaleOnGetConferenceResponse, whaleOnGetConferenceResponse.getPassword(), null, messagingUrlResult.joinResponse.getChatEngineInfo());
        conferenceServiceImpl.getFileToken(whaleOnGetConferenceResponse.getRoomId());
        // These flags come from the server's join response. The parent's flags passed alongside
        // them are the ones given to the original join call, and the listener receives both sets.
        boolean isEnabledWaitingRoom = messagingUrlResult.joinResponse.isEnabledWaitingRoom();
        boolean isInMainRoom = messagingUrlResult.joinResponse.isInMainRoom();
        boolean isHost = messagingUrlResult.joinResponse.isHost();
        // Each supplier pairs the service with an index. The six are passed to
        // InConferenceServiceImpl in this exact order.
        BridgeSupplier supplier9 = new BridgeSupplier(conferenceServiceImpl, 9);
        BridgeSupplier supplier2 = new BridgeSupplier(conferenceServiceImpl, 2);
        BridgeSupplier supplier3 = new BridgeSupplier(conferenceServiceImpl, 3);
        BridgeSupplier supplier7 = new BridgeSupplier(conferenceServiceImpl, 7);
        BridgeSupplier supplier5 = new BridgeSupplier(conferenceServiceImpl, 5);
        BridgeSupplier supplier0 = new BridgeSupplier(conferenceServiceImpl, 0);
        conferenceServiceImpl.inConferenceService = new InConferenceServiceImpl(supplier9, supplier2, supplier3, supplier7, supplier5, supplier0);
        InConferenceServiceImpl inConferenceServiceImpl = conferenceServiceImpl.inConferenceService;
        // The local member's client id was set when the member manager was created, so the search
        // covers only the current user.
        List list = Collections.singletonList(conferenceServiceImpl.conferenceRoom.me.clientId);
        inConferenceServiceImpl.searchUsers(list, new JoinSearchUsersListener(this, isEnabledWaitingRoom, isInMainRoom, isHost, parent.waitingRoomEnabled, parent.inMainRoom, parent.host, messagingUrlResult.roomId, messagingUrlResult.joinResponse, messagingUrlResult.password, parent.listener, 0));
    }
}
