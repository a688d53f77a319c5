/*
 * Builds the leave request from roomId and userId and sends it on the model manager's requestor,
 * which must be a RequestorWhaleOnApi, with the callback chain assembled in run.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.model.v1.request.WhaleOnLeaveRequest;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Sends the leave request for a room. The caller's listener is reached through
 * LeaveConferenceTaskCallback, wrapped in LeaveCallback and then LeaveResponseCallback.
 */
public final class LeaveConferenceTask implements Runnable {
    public final ConferenceServiceImpl service;
    public final CompleteListener listener;
    public final String roomId;
    public final String userId;

    public LeaveConferenceTask(CompleteListener completeListener, ConferenceServiceImpl conferenceServiceImpl, String str, String str2) {
        this.service = conferenceServiceImpl;
        this.roomId = str;
        this.userId = str2;
        this.listener = completeListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConferenceServiceImpl conferenceServiceImpl = this.service;
        ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl = conferenceServiceImpl.modelManager;
        // userId goes to the innermost callback, to LeaveCallback and to the request itself.
        LeaveCallback leaveCallback = new LeaveCallback(modelManagerExtraImpl, new LeaveConferenceTaskCallback(this.listener, conferenceServiceImpl, this.userId), this.userId);
        String str = this.roomId;
        String str2 = this.userId;
        WhaleOnLeaveRequest create = WhaleOnLeaveRequest.create(str, str2);
        ((RequestorWhaleOnApi) modelManagerExtraImpl.requestor).leave(create, new LeaveResponseCallback(modelManagerExtraImpl, leaveCallback));
    }
}
