/*
 * Moves the user into a breakout room in two steps on the presenter's main handler. Action 0 stops
 * the chat's file streams, clears view state tied to the current room, stores an action-1 copy of
 * itself as the presenter's pending runnable and posts it two seconds later. Any other action
 * clears the move-in-progress flag and opens the conference fragment with the carried room and
 * media settings.
 */
package com.naver.workson.content.conference;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class BreakoutRoomRunnable implements Runnable{
    public final WhaleOnConferencePresenter presenter;
    public final String conferenceId;
    public final boolean cameraOn;
    public final boolean micOn;
    public final boolean sharingOn;
    public final boolean extraFlag;
    public final int action;

    public BreakoutRoomRunnable(WhaleOnConferencePresenter presenter, String conferenceId, boolean isCameraOn, boolean isMicOn, boolean sharingOn, boolean extraFlag, int action){
        this.action = action;
        this.presenter = presenter;
        this.conferenceId = conferenceId;
        this.cameraOn = isCameraOn;
        this.micOn = isMicOn;
        this.sharingOn = sharingOn;
        this.extraFlag = extraFlag;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // 2초 후에 하위 컨퍼런스 시작
                WorksOnFeatures.instance.getChatController().stopAllFileStream();
                WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();
                // The copy carries the same room id and media flags, and storing it in
                // pendingRunnable gives the presenter a handle to the delayed step.
                presenter.pendingRunnable = new BreakoutRoomRunnable(presenter, conferenceId, cameraOn, micOn, sharingOn, extraFlag, 1);
                presenter.mainHandler.postDelayed(presenter.pendingRunnable, 2000);
                break;
            }
            default: {
                // Cleared before the view call, so the flag is already false when the conference
                // fragment opens.
                presenter.breakoutMoveInProgress = false;
                presenter.view.openConferenceFragmentWithBreakoutRoom(conferenceId, cameraOn, micOn, sharingOn, extraFlag);
                break;
            }
        }
    }
}
