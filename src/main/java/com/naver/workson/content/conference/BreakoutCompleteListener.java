package com.naver.workson.content.conference;

import android.text.TextUtils;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Type 0 expects a Boolean task result, and type 1 expects breakout room info. Other types alert
 * an optional message and go to landing.
 */
public final class BreakoutCompleteListener implements CompleteListener {
    public final int type;
    public final WhaleOnConferencePresenter presenter;
    public final Object payload;

    public BreakoutCompleteListener(WhaleOnConferencePresenter whaleOnConferencePresenter, Object obj, int i) {
        this.type = i;
        this.presenter = whaleOnConferencePresenter;
        this.payload = obj;
    }

    @Override // com.naver.workson.pure.sdk.model.CompleteListener
    public final void onResult(Task task) {
        switch (this.type) {
            case 0:
                WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
                ConferenceJoinTask conferenceJoinTask = (ConferenceJoinTask) this.payload;
                try {
                    // True finishes the join at once. False first fetches breakout room info,
                    // handing the same join task on as the type 1 payload.
                    if (((Boolean) task.getResult()).booleanValue()) {
                        conferenceJoinTask.run();
                    } else {
                        WorksOnFeatures.instance.getBreakoutRoomController().getBreakoutRoomsInfo(new BreakoutCompleteListener(whaleOnConferencePresenter, conferenceJoinTask, 1));
                    }
                    return;
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    if (whaleOnConferencePresenter.view.isViewAlive()) {
                        whaleOnConferencePresenter.leave(null);
                        return;
                    }
                    return;
                }
            case 1:
                ConferenceJoinTask conferenceJoinTask2 = (ConferenceJoinTask) this.payload;
                WhaleOnConferencePresenter whaleOnConferencePresenter2 = this.presenter;
                WhaleOnConferenceContract.View view = whaleOnConferencePresenter2.view;
                try {
                    BreakoutRoomsInfo breakoutRoomsInfo = (BreakoutRoomsInfo) task.getResult();
                    String myBreakoutRoomId = breakoutRoomsInfo.getMyBreakoutRoomId();
                    String myBreakoutRoomName = breakoutRoomsInfo.getMyBreakoutRoomName();
                    // The "__MAIN_ROOM__" id and a null id both mean the user belongs in the main
                    // room.
                    if (TextUtils.equals("__MAIN_ROOM__", myBreakoutRoomId) || myBreakoutRoomId == null) {
                        if (!WorksOnFeatures.instance.getBreakoutRoomController().isInMainRoom()) {
                            view.hideNetworkProgressView();
                            WhaleOnConferenceFragment.InitParameters initParams = view.getInitParams();
                            boolean muted = initParams.muted;
                            boolean videoOn = initParams.videoOn;
                            boolean screenShare = initParams.screenShare;
                            boolean waitingRoom = initParams.waitingRoom;
                            // transitioning blocks a second move while one is running. It is
                            // cleared when the move completes or fails.
                            if (!whaleOnConferencePresenter2.breakoutMoveInProgress) {
                                whaleOnConferencePresenter2.breakoutMoveInProgress = true;
                                whaleOnConferencePresenter2.memberState.setPinMember(null);
                                view.openBreakoutRoomLoadingFragment(null);
                                // The type 2 runnable stops the breakout room, carrying the
                                // initial mic, video, share and waiting-room flags.
                                whaleOnConferencePresenter2.runAfterRaiseHandCleared(new DelayedActionRunnable2(2, whaleOnConferencePresenter2, muted, videoOn, screenShare, waitingRoom));
                                return;
                            }
                            return;
                        }
                        conferenceJoinTask2.run();
                    } else if (!TextUtils.isEmpty(myBreakoutRoomId) && !TextUtils.isEmpty(myBreakoutRoomName)) {
                        // If already in that room the join finishes; otherwise the user moves
                        // there with the initial flags.
                        if (WorksOnFeatures.instance.getBreakoutRoomController().isInRoom(myBreakoutRoomId)) {
                            conferenceJoinTask2.run();
                        } else {
                            view.hideNetworkProgressView();
                            WhaleOnConferenceFragment.InitParameters initParams2 = view.getInitParams();
                            whaleOnConferencePresenter2.moveToBreakoutRoomWithState(myBreakoutRoomId, myBreakoutRoomName, initParams2.muted, initParams2.videoOn, initParams2.screenShare, initParams2.waitingRoom);
                        }
                    }
                    return;
                } catch (WhaleOnException e2) {
                    e2.printStackTrace();
                    if (view.isViewAlive()) {
                        whaleOnConferencePresenter2.leave(null);
                        return;
                    }
                    return;
                }
            default:
                String deniedMessage = (String) this.payload;
                WhaleOnConferenceContract.View view2 = this.presenter.view;
                // A null message skips the alert, but the landing screen is still opened.
                if (deniedMessage != null) {
                    view2.alert(deniedMessage);
                }
                view2.goToLandingFragment();
                return;
        }
    }
}
