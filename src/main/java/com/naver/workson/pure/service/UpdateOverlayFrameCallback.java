/*
 * Completes an overlay-frame profile update. On success it sends a changed-overlay-frame command
 * naming userId and passes the response to the listener. On error it logs the room id, method and
 * error details and passes an error task. Unlike the other callbacks here, listener is called
 * without a null check, so it must not be null.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Collections;

import unnamed.StringConcat;

public final class UpdateOverlayFrameCallback implements ModelApiResult {
    public final String userId;
    public final CompleteListener listener;
    public final String roomId;
    public final InConferenceServiceImpl service;

    public UpdateOverlayFrameCallback(InConferenceServiceImpl inConferenceServiceImpl, String str, CompleteListener completeListener, String str2) {
        this.userId = str;
        this.listener = completeListener;
        this.roomId = str2;
        this.service = inConferenceServiceImpl;
    }

    @Override
    public final void onError(String str, String str2) {
        ConferenceConstants.sendLogToNelo(this.service.getConferenceInfo(), null, new Pair("class", "InConferenceServiceImpl"), new Pair("roomId", this.roomId), new Pair("method", "updateMyOverlayFrame"), new Pair("message", StringConcat.concat(str, " ", str2)));
        this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(str, str2)));
    }

    @Override
    public final void onResult(Object obj) {
        // userId travels as the message payload, with an empty target list.
        this.service.sendMessage("cmd.changed_overlay_frame", this.userId, Collections.EMPTY_LIST, null, null);
        this.listener.onResult(new TaskImpl((WhaleOnUpdateProfileResponse) obj));
    }
}
