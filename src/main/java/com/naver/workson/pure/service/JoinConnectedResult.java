/*
 * Continues a join once the conference info request made after connecting returns. A failure logs
 * the room, fails the join's complete listener and sets error status 34 with sub-code 8. A success
 * builds a fresh ConferenceMemberManager and installs it in the conference service, the WebRTC
 * manager and the data manager. It then fills the local member from the join response, creates the
 * conference info, asks for a file token and sets up InConferenceServiceImpl. It ends by searching
 * for the local client id and hands the join flags and complete listener to
 * JoinSearchUsersListener, so success is not reported from this class.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Collections;
import java.util.List;

import unnamed.StringConcat;

public final class JoinConnectedResult implements ModelApiResult {

	/**
	 * Reached through joinCallback for both the join session and the original join response.
	 */
	public final JoinConnectStateListener connectedState;

	public JoinConnectedResult(JoinConnectStateListener connectStateListener) {
		connectedState = connectStateListener;
	}

	@Override
	public final void onError(String str, String str2) {
		// Logs the failure first, fails the join, then sets status 34 with sub-code 8.
		ConferenceConstants.sendLogToNelo(connectedState.joinCallback.joinState.conferenceService.conferenceState.getConferenceInfo(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", connectedState.joinCallback.joinState.roomId), new Pair("method", "join.onConnected.getConferenceInfo"), new Pair("message", StringConcat.concat(str, " ", str2)));
		connectedState.joinCallback.joinState.completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException(str, str2)));
		connectedState.joinCallback.joinState.conferenceService.setStatusWithError(34, 8, LogFormatter.formatTagged(str, str2));
	}

	@Override
	public final void onResult(Object obj) {
		// Any other response type throws ClassCastException here.
		WhaleOnGetConferenceResponse whaleOnGetConferenceResponse = (WhaleOnGetConferenceResponse) obj;
		JoinSession joinSession = connectedState.joinCallback.joinState;
		ConferenceMemberManager conferenceMemberManager = new ConferenceMemberManager(joinSession.conferenceService.modelManager, joinSession.conferenceService.conferenceState, joinSession.userId);
		JoinConnectStateListener connectStateListener = connectedState;
		JoinMessagingUrlCallback joinMessagingUrlCallback = connectStateListener.joinCallback;
		WhaleOnJoinResponse whaleOnJoinResponse = joinMessagingUrlCallback.joinResponse;
		ConferenceServiceImpl conferenceServiceImpl = joinMessagingUrlCallback.joinState.conferenceService;
		// Later steps read conferenceRoom back for the search keyword, the data manager and the
		// local client id, and see this new manager only because of this assignment.
		conferenceServiceImpl.conferenceRoom = conferenceMemberManager;
		StreamManager streamManager = conferenceServiceImpl.streamManager;
		// Only a WebRtcManagerImpl stream manager can complete the join; any other type reaches
		// the RuntimeException below.
		if (streamManager instanceof WebRtcManagerImpl) {
			WebRtcManagerImpl webRtcManagerImpl = (WebRtcManagerImpl) streamManager;
			webRtcManagerImpl.memberRegistry = conferenceMemberManager;
			// Throws NullPointerException if the join response is null, before the flags below are
			// set.
			joinMessagingUrlCallback.joinResponse.getClass();
			JoinSession joinSession2 = joinMessagingUrlCallback.joinState;
			// localVideoStopped is set when guests are not allowed, and micMuted when the join is
			// not a breakout.
			boolean z = !joinSession2.allowGuest;
			boolean z2 = !joinSession2.isBreakout;
			WebRtcPeerConnectionManager webRtcPeerConnectionManager = webRtcManagerImpl.peerConnectionManager;
			webRtcPeerConnectionManager.localVideoStopped = z;
			webRtcPeerConnectionManager.micMuted = z2;
			ConferenceMemberManager conferenceMemberManager2 = joinSession2.conferenceService.conferenceRoom;
			conferenceMemberManager2.searchKeyword = whaleOnJoinResponse.getConferenceId();
			WhaleOnMemberImpl me = conferenceMemberManager2.me;
			me.userName = whaleOnJoinResponse.getDisplayName();
			me.location = whaleOnJoinResponse.getLocation();
			me.permission = whaleOnJoinResponse.getPermission();
			ConferenceServiceImpl conferenceServiceImpl1 = joinSession2.conferenceService;
			ConferenceDataManagerImpl conferenceDataManagerImpl = conferenceServiceImpl1.conferenceState;
			conferenceDataManagerImpl.roomManager = conferenceServiceImpl1.conferenceRoom;
			// Combines the get-conference response, its password, the join session's invite code
			// and the join response's chat engine info.
			conferenceDataManagerImpl.createConferenceInfo(whaleOnGetConferenceResponse, whaleOnGetConferenceResponse.getPassword(), joinMessagingUrlCallback.joinState.inviteCode, whaleOnJoinResponse.getChatEngineInfo());
			joinMessagingUrlCallback.joinState.conferenceService.getFileToken(whaleOnGetConferenceResponse.getRoomId());
			boolean isEnabledWaitingRoom = whaleOnJoinResponse.isEnabledWaitingRoom();
			boolean isInMainRoom = whaleOnJoinResponse.isInMainRoom();
			boolean isHost = whaleOnJoinResponse.isHost();
			ConferenceServiceImpl conferenceServiceImpl2 = joinSession.conferenceService;
			// The six suppliers share one conference service and differ only by the int passed;
			// their position in the constructor call below decides the slot each fills.
			BridgeSupplier bridgeSupplier = new BridgeSupplier(conferenceServiceImpl2, 9);
			BridgeSupplier bridgeSupplier2 = new BridgeSupplier(conferenceServiceImpl2, 2);
			BridgeSupplier bridgeSupplier3 = new BridgeSupplier(conferenceServiceImpl2, 3);
			BridgeSupplier bridgeSupplier4 = new BridgeSupplier(conferenceServiceImpl2, 7);
			BridgeSupplier bridgeSupplier5 = new BridgeSupplier(conferenceServiceImpl2, 5);
			BridgeSupplier bridgeSupplier6 = new BridgeSupplier(conferenceServiceImpl2, 0);
			conferenceServiceImpl2.inConferenceService = new InConferenceServiceImpl(bridgeSupplier, bridgeSupplier2, bridgeSupplier3, bridgeSupplier4, bridgeSupplier5, bridgeSupplier6);
			ConferenceServiceImpl conferenceServiceImpl3 = joinSession.conferenceService;
			InConferenceServiceImpl inConferenceServiceImpl = conferenceServiceImpl3.inConferenceService;
			// The search covers only the local member's own client id.
			List singletonList = Collections.singletonList(conferenceServiceImpl3.conferenceRoom.me.clientId);
			JoinSession joinSession4 = joinMessagingUrlCallback.joinState;
			boolean z3 = joinSession4.allowGuest;
			boolean z4 = joinSession4.isBreakout;
			boolean z5 = joinSession4.isMessageRoom;
			String str = joinSession4.roomId;
			String str2 = joinSession4.password;
			CompleteListener completeListener = joinSession4.completeListener;
			WhaleOnJoinResponse whaleOnJoinResponse2 = whaleOnJoinResponse;
			// Carries the join forward with the waiting-room, main-room and host answers plus the
			// session's guest, breakout and message-room flags, room id, password and complete
			// listener.
			JoinSearchUsersListener joinSearchUsersListener2 = new JoinSearchUsersListener(this, isEnabledWaitingRoom, isInMainRoom, isHost, z3, z4, z5, str, whaleOnJoinResponse2, str2, completeListener, 1);
			inConferenceServiceImpl.searchUsers(singletonList, joinSearchUsersListener2);
			return;
		}
		throw new RuntimeException("MediaServer type is wrong.");
	}
}
