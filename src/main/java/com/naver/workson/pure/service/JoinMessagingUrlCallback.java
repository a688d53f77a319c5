/*
 * Handles the messaging URL response during a join. On error it logs the room, fails the join's
 * complete listener and sets error status 34 with sub-code 2. On success it registers a
 * JoinConnectStateListener wrapping this callback on the session IO manager and then connects to
 * the returned URL.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import unnamed.StringConcat;

public final class JoinMessagingUrlCallback implements ModelApiResult {

	public final WhaleOnJoinResponse joinResponse;
	public final JoinSession joinState;

	public JoinMessagingUrlCallback(JoinSession joinSession, WhaleOnJoinResponse whaleOnJoinResponse) {
		joinResponse = whaleOnJoinResponse;
		joinState = joinSession;
	}

	@Override
	public final void onError(String str, String str2) {
		ConferenceConstants.sendLogToNelo(joinState.conferenceService.conferenceState.getConferenceInfo(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", joinState.roomId), new Pair("method", "join.onMessagingUrlFailure"), new Pair("message", StringConcat.concat(str, " ", str2)));
		joinState.completeListener.onResult(new ErrorTaskImpl(new WhaleOnException(str, str2)));
		joinState.conferenceService.setStatusWithError(34, 2, LogFormatter.formatTagged(str, str2));
	}

	@Override
	public final void onResult(Object obj) {
		String messagingUrl = ((WhaleOnInvalidateMessagingUrlResponse) obj).getMessagingUrl();
		ConferenceServiceImpl conferenceService = joinState.conferenceService;
		// Registered before connect so that connection events raised by connect already find the
		// listener in place.
		conferenceService.sessionIoManager.registerConnectStateListener(new JoinConnectStateListener(this));
		conferenceService.sessionIoManager.connect(messagingUrl);
	}
}
