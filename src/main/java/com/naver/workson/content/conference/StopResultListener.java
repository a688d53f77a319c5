package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.pure.sdk.model.StopConferenceResult;

/**
 * Both stop results run the next step on success. On either failure, transitioning is cleared and
 * the conference is left.
 */
public final class StopResultListener implements StopConferenceResult, StopBreakoutRoomResult {
    public final int type;
    public final BreakoutRoomRunnable next;
    public final WhaleOnConferencePresenter presenter;

    public StopResultListener(WhaleOnConferencePresenter whaleOnConferencePresenter, BreakoutRoomRunnable breakoutRoomRunnable, int i) {
        this.type = i;
        this.next = breakoutRoomRunnable;
        this.presenter = whaleOnConferencePresenter;
    }

    @Override // com.naver.workson.pure.sdk.model.StopConferenceResult, com.naver.workson.pure.sdk.model.StopBreakoutRoomResult
    public final void onSuccess() {
        // Both types behave the same.
        switch (this.type) {
            case 0:
                this.next.run();
                return;
            default:
                this.next.run();
                return;
        }
    }

    @Override // com.naver.workson.pure.sdk.model.StopConferenceResult
    public void onFail(String str) {
        WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
        // transitioning is cleared before leaving so a later move is not blocked.
        whaleOnConferencePresenter.breakoutMoveInProgress = false;
        whaleOnConferencePresenter.leave(null);
    }

    @Override // com.naver.workson.pure.sdk.model.StopBreakoutRoomResult
    public void onFail(String str, String str2) {
        WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
        whaleOnConferencePresenter.breakoutMoveInProgress = false;
        whaleOnConferencePresenter.leave(null);
    }
}
