package com.naver.workson.content.conference;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.utils.WhaleOnViewUtils;

/**
 * Completes a stop of the breakout room. File streams and breakout-scoped instances are cleared,
 * and the conference reopens 2000 ms later.
 */
public final class BreakoutStopResult implements StopBreakoutRoomResult {
    public final boolean muted;
    public final boolean screenShare;
    public final boolean videoOn;
    public final boolean waitingRoom;
    public final WhaleOnConferencePresenter presenter;

    public BreakoutStopResult(WhaleOnConferencePresenter whaleOnConferencePresenter, boolean z, boolean z2, boolean z3, boolean z4) {
        this.muted = z;
        this.videoOn = z2;
        this.screenShare = z3;
        this.waitingRoom = z4;
        this.presenter = whaleOnConferencePresenter;
    }

    @Override // com.naver.workson.pure.sdk.model.StopBreakoutRoomResult
    public final void onSuccess() {
        WorksOnFeatures.instance.getChatController().stopAllFileStream();
        WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();
        WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
        // The runnable is stored in pendingRunnable before posting, so the presenter keeps a
        // reference to the queued reopen.
        whaleOnConferencePresenter.mainHandler.postDelayed(whaleOnConferencePresenter.pendingRunnable = new DelayedActionRunnable2(0, this, this.muted, this.videoOn, this.screenShare, this.waitingRoom), 2000L);
    }

    @Override // com.naver.workson.pure.sdk.model.StopBreakoutRoomResult
    public final void onFail(String str, String str2) {
        // A failed stop is still treated as done once breakout rooms mode is off. It takes the
        // same cleanup and delay as success, with type 1.
        if (!WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            WorksOnFeatures.instance.getChatController().stopAllFileStream();
            WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();
            WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
            whaleOnConferencePresenter.mainHandler.postDelayed(whaleOnConferencePresenter.pendingRunnable = new DelayedActionRunnable2(1, this, this.muted, this.videoOn, this.screenShare, this.waitingRoom), 2000L);
            return;
        }
        // Still in breakout rooms mode: transitioning is cleared and the conference is left.
        WhaleOnConferencePresenter whaleOnConferencePresenter2 = this.presenter;
        whaleOnConferencePresenter2.breakoutMoveInProgress = false;
        whaleOnConferencePresenter2.leave(null);
    }
}
