/*
 * Completion listener tied to a LeaveConferenceRunnable. A stop-breakout result of either kind
 * runs that leave. The leave's own result releases the conference and is passed to the runnable's
 * callback when one is set.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;

public final class StopBreakoutRoomCompleteListener implements CompleteListener, StopBreakoutRoomResult {

    public final LeaveConferenceRunnable next;

    public StopBreakoutRoomCompleteListener(LeaveConferenceRunnable next) {
        this.next = next;
    }

    @Override
    public void onResult(Task task) {
        LeaveConferenceRunnable leaveConferenceRunnable = next;
        leaveConferenceRunnable.presenter.releaseConference();
        if (leaveConferenceRunnable.callback != null) {
            leaveConferenceRunnable.callback.onResult(task);
        }
    }

    @Override
    public void onSuccess() {
        next.run();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // Failure still runs the leave, so a failed stop does not block leaving.
        next.run();
    }
}
