/*
 * Receives the outcome of the join request and starts the next step. On error it logs a four-field
 * record, gives the caller's CompleteListener an error task and then sets error status. On success
 * it notifies each response observer with the join response. It then asks the model manager to
 * invalidate the messaging URL for the joined room, passing a MessagingUrlResult that carries this
 * object forward. Through it the later steps reach the service, the caller's listener and these
 * join flags.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;

import unnamed.StringConcat;

public final class JoinResult implements ModelApiResult {
    public final String roomId;
    /**
     * These three flags are the values given to the join call. ConferenceJoinResult reads them
     * later to set up media state and pass them on.
     */
    public final boolean waitingRoomEnabled;
    public final boolean inMainRoom;
    public final boolean host;
    public final CompleteListener listener;
    /**
     * Used here only as a field in the error log.
     */
    public final String messageRoomId;
    public final ConferenceServiceImpl service;

    public JoinResult(ConferenceServiceImpl service, String roomId, boolean waitingRoomEnabled, boolean inMainRoom, boolean host, CompleteListener listener, String messageRoomId) {
        this.roomId = roomId;
        this.waitingRoomEnabled = waitingRoomEnabled;
        this.inMainRoom = inMainRoom;
        this.host = host;
        this.listener = listener;
        this.messageRoomId = messageRoomId;
        this.service = service;
    }

    @Override
    public final void onError(String errorCode, String detailedMessage) {
        ConferenceServiceImpl service = this.service;
        String formattedError = StringConcat.concat(errorCode, " ", detailedMessage);
        Pair<String, String>[] pairs = new Pair[4];
        pairs[0] = new Pair<>("class", "ConferenceServiceImpl");
        pairs[1] = new Pair<>("messageRoomId", this.messageRoomId);
        pairs[2] = new Pair<>("method", "join.onJoinFailure");
        pairs[3] = new Pair<>("message", formattedError);

        ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(), null, pairs);

        WhaleOnException exception = new WhaleOnException(errorCode, detailedMessage);
        listener.onResult(new ErrorTaskImpl<>(exception));
        // The listener hears of the failure before the status changes, and this step passes 1 as
        // the second value.
        service.setStatusWithError(34, 1, LogFormatter.formatTagged(errorCode, detailedMessage));
    }

    @Override
    public final void onResult(Object obj) {
        WhaleOnJoinResponse joinResponse = (WhaleOnJoinResponse) obj;
        ConferenceServiceImpl service = this.service;

        // Observers see the join response before the messaging URL request is made.
        for (ConferenceResponseListener observer : service.collectResponseObservers()) {
            observer.onJoined(joinResponse);
        }

        String roomId = joinResponse.getRoomId();
        String password = joinResponse.getPassword();
        ConferenceServiceImpl.ModelManagerExtraImpl modelManager = service.modelManager;
        // True when the password is null or empty.
        boolean noPassword = TextUtils.isEmpty(password);
        MessagingUrlResult messagingUrlResult = new MessagingUrlResult(this, roomId, password, joinResponse);
        // Both the room id originally requested and the room id from the response are passed.
        modelManager.invalidateMessagingUrl(this.roomId, roomId, password, null, noPassword, messagingUrlResult);
    }
}
