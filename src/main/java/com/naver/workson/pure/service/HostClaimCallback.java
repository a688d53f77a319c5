/*
 * Handles the server reply to a host claim for a room. On success it broadcasts a "host.changed"
 * message naming hostId through the in-conference service, then hands the response to the
 * listener. On error it sends the code and message to the remote log under the method name
 * "retrieveHost" and hands the listener an error task. The listener is optional: when it is null,
 * only the broadcast or the log happens.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnClaimHostResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Collections;

import unnamed.StringConcat;

public final class HostClaimCallback implements ModelApiResult {
    public final String hostId;
    public final InConferenceServiceImpl service;
    /**
     * May be null.
     */
    public final CompleteListener listener;
    public final String roomId;

    public HostClaimCallback(InConferenceServiceImpl service, String hostId, CompleteListener listener, String roomId) {
        this.hostId = hostId;
        this.listener = listener;
        this.roomId = roomId;
        this.service = service;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        // Logs under the method name "retrieveHost" with the roomId, and the message is the code
        // and text joined by a space.
        ConferenceConstants.sendLogToNelo(this.service.getConferenceInfo(), null, new Pair("class", "InConferenceServiceImpl"), new Pair("roomId", this.roomId), new Pair("method", "retrieveHost"), new Pair("message", StringConcat.concat(errorCode, " ", errorMessage)));
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            Task errorTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
            completeListener.onResult(errorTask);
        }
    }

    @Override
    public final void onResult(Object obj) {
        WhaleOnClaimHostResponse response = (WhaleOnClaimHostResponse) obj;
        // The broadcast goes out before the listener is notified, with an empty recipient list and
        // null extra arguments.
        this.service.sendMessage("host.changed", this.hostId, Collections.EMPTY_LIST, null, null);
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            Task taskImpl = new TaskImpl(response);
            completeListener.onResult(taskImpl);
        }
    }
}
