/*
 * Completes a leave-conference request for the waiting-room presenter. Success and failure run the
 * same cleanup in the same order: clear exiting, release resources, and finish with the stored
 * forceExit flag. Only after that is the optional callback notified, with a TaskImpl holding true
 * on success or false on failure.
 */
package com.naver.workson.content.waiting;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;

public final class LeaveRoomListener implements CompleteListener {
    public final boolean forceExit;
    /**
     * Optional; when null, nothing is notified after the cleanup.
     */
    public final CompleteListener callback;
    public final WhaleOnWaitingRoomPresenter presenter;

    public LeaveRoomListener(WhaleOnWaitingRoomPresenter presenter, boolean forceExit, CompleteListener callback) {
        this.forceExit = forceExit;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Task task) {
        CompleteListener callback = this.callback;
        boolean forceExit = this.forceExit;
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        try {
            // The response is read only so that a failed task throws here and takes the false
            // path.
            LeaveResponse response = (LeaveResponse) task.getResult();
            presenter.exiting = false;
            presenter.releaseResources();
            presenter.finishAfterExitFailure(forceExit);
            if (callback != null) {
                callback.onResult(new TaskImpl(true));
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();

            presenter.exiting = false;
            presenter.releaseResources();
            presenter.finishAfterExitFailure(forceExit);
            if (callback != null) {
                callback.onResult(new TaskImpl(false));
            }
        }
    }
}
