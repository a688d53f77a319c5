/*
 * Conference-level operations the extra features need from the hosting session: stopping,
 * switching to another conference, a main-room check and conference info lookup. It also keeps
 * PendingJob registrations tied to three points: notify-join, move-to-waiting-room and leave. Each
 * add method registers a job and its matching remove method withdraws it. The notify-join and
 * waiting-room points also have consume methods that take a Runnable.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import android.content.Context;

import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.StopConferenceResult;
import com.naver.workson.pure.sdk.model.SwitchConferenceResult;
import com.naver.workson.pure.service.JoinRoomParams;

public interface ConferenceBridge {
    Context getApplicationContext();

    void stopConference(StopConferenceResult listener);

    void switchConference(String confId, WebRtcInfo webRtcInfo, JoinRoomParams params, SwitchConferenceResult callback);

    boolean isInMainRoom();

    ConferenceInfo getConferenceInfo();

    void getConferenceInfoInner(String confId, String webRtcInfo, CompleteListener<ConferenceInfo> callback);

    void consumePendingJobBeforeNotifyJoin(Runnable r);

    void consumePendingJobBeforeMoveToWaitingRoom(Runnable r);

    void addJobToInvokeBeforeNotifyJoin(PendingJob job);

    void addJobToInvokeBeforeMoveToWaitingRoom(PendingJob job);

    void addJobToInvokeBeforeLeave(PendingJob job);

    void removeJobToInvokeBeforeNotifyJoin(PendingJob job);

    void removeJobToInvokeBeforeMoveToWaitingRoom(PendingJob job);

    void removeJobToInvokeBeforeLeave(PendingJob job);

    void kickedToWaitingRoom();

}
