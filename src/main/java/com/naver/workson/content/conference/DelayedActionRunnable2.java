package com.naver.workson.content.conference;

import com.naver.workson.features.service.WorksOnFeatures;

/**
 * Types 0 and 1 finish a breakout stop, and target must be a BreakoutStopResult. Any other type
 * starts the stop, and target must be the presenter.
 */
public final class DelayedActionRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean muted;
    public final boolean videoOn;
    public final boolean screenShare;
    public final boolean waitingRoom;

    public DelayedActionRunnable2(int i, Object obj, boolean z, boolean z2, boolean z3, boolean z4) {
        this.type = i;
        this.target = obj;
        this.muted = z;
        this.videoOn = z2;
        this.screenShare = z3;
        this.waitingRoom = z4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BreakoutStopResult breakoutStopResult = (BreakoutStopResult) this.target;
                WhaleOnConferencePresenter whaleOnConferencePresenter = breakoutStopResult.presenter;
                // transitioning is cleared before reopening so the next move can start.
                whaleOnConferencePresenter.breakoutMoveInProgress = false;
                whaleOnConferencePresenter.view.openConferenceFragment(this.muted, this.videoOn, this.screenShare, this.waitingRoom);
                return;
            case 1:
                BreakoutStopResult breakoutStopResult2 = (BreakoutStopResult) this.target;
                WhaleOnConferencePresenter whaleOnConferencePresenter2 = breakoutStopResult2.presenter;
                whaleOnConferencePresenter2.breakoutMoveInProgress = false;
                whaleOnConferencePresenter2.view.openConferenceFragment(this.muted, this.videoOn, this.screenShare, this.waitingRoom);
                return;
            default:
                WhaleOnConferencePresenter presenter = (WhaleOnConferencePresenter) this.target;
                // The flags ride in the stop result so that the reopened conference gets them
                // back.
                WorksOnFeatures.instance.getBreakoutRoomController().stopBreakoutRoom(new BreakoutStopResult(presenter, this.muted, this.videoOn, this.screenShare, this.waitingRoom));
                return;
        }
    }
}
