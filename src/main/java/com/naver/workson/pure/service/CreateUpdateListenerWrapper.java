/*
 * Wraps a completion listener for a conference create or update call. When the wrapped task's
 * result is true, it sends eventType with data through the in-conference service before passing
 * the task on. If the user id or conference id is empty at that point, it logs the problem and
 * reports FALSE instead of sending. A WhaleOnException thrown while reading the result is logged
 * with its code and message and handed to the listener as an error task.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Collections;
import java.util.List;

import unnamed.StringConcat;

public final class CreateUpdateListenerWrapper implements CompleteListener {
    public final List noMembers;
    public final ConferenceServiceImpl conferenceService;
    public final CompleteListener listener;
    public final String eventType;
    public final String data;

    public CreateUpdateListenerWrapper(CompleteListener completeListener, ConferenceServiceImpl conferenceServiceImpl, String str, String str2) {
        this.conferenceService = conferenceServiceImpl;
        this.eventType = str;
        this.listener = completeListener;
        this.data = str2;
        // This field is always the empty list; it is passed as the message target list in
        // onResult.
        this.noMembers = Collections.EMPTY_LIST;
    }

    @Override
    public final void onResult(Task task) {
        ConferenceServiceImpl conferenceServiceImpl = this.conferenceService;
        String str = this.eventType;
        CompleteListener completeListener = this.listener;
        String str2 = this.data;
        List list = this.noMembers;
        try {
            // getResult may throw WhaleOnException, which the catch below handles. A null or false
            // result skips the message but still forwards the original task.
            Boolean bool = (Boolean) task.getResult();
            if (bool != null && bool.booleanValue()) {
                String myUserId = conferenceServiceImpl.getInConferenceService().getMyUserId();
                String conferenceId = conferenceServiceImpl.conferenceState.getConferenceInfo().getConferenceId();
                // TextUtils.isEmpty treats null and empty alike. If either id is missing, nothing
                // is sent and the listener sees FALSE rather than the original task.
                if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(conferenceId)) {
                    ConferenceConstants.sendLogToNelo(conferenceServiceImpl.conferenceState.getConferenceInfo(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("method", "createUpdateConferenceListenerWrapper"), new Pair("message", "empty clientId OR conferenceId"), new Pair("eventType", str));
                    if (completeListener != null) {
                        completeListener.onResult(new TaskImpl(Boolean.FALSE));
                    }
                    return;
                }
                conferenceServiceImpl.getInConferenceService().sendMessage(str, str2, list, null);
            }
            if (completeListener != null) {
                completeListener.onResult(task);
            }
        } catch (WhaleOnException e) {
            ConferenceInfo conferenceInfo = conferenceServiceImpl.conferenceState.getConferenceInfo();
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair("class", "ConferenceServiceImpl");
            pairArr[1] = new Pair("method", "createUpdateConferenceListenerWrapper");
            String message = StringConcat.concat(e.errorCode, " ", e.errorMessage);
            pairArr[2] = new Pair("message", message);
            pairArr[3] = new Pair("eventType", str);
            ConferenceConstants.sendLogToNelo(conferenceInfo, e, pairArr);
            e.printStackTrace();
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl(e));
            }
        }
    }
}
