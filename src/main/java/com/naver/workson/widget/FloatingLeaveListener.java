/*
 * Handles a finished task in one of two ways, chosen by kind. Kind 0 finishes leaving a
 * conference: owner is the WhaleOnFloatingView, and payload is an optional CompleteListener that
 * gets TRUE or FALSE. Every other kind passes the view's context and the DisconnectReason in
 * payload to WhaleOnViewUtils.restartWhaleOn. For that branch, owner must be a
 * FloatingInConferenceListener.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class FloatingLeaveListener implements CompleteListener {
    public final int kind;
    /**
     * A CompleteListener (or null) for kind 0, a DisconnectReason otherwise.
     */
    public final Object payload;
    /**
     * A WhaleOnFloatingView for kind 0, a FloatingInConferenceListener otherwise; a mismatch fails
     * its cast.
     */
    public final Object owner;

    public FloatingLeaveListener(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public void onResult(Task task) {
        CompleteListener completeListener;
        switch (kind) {
            case 0:
                completeListener = (CompleteListener) payload;
                WhaleOnFloatingView floatingView = (WhaleOnFloatingView) owner;
                // clearConferenceState runs whether getResult succeeds or throws. Only the Boolean handed
                // to the optional listener differs. A failed cast of the result also counts as
                // failure.
                try {
                    LeaveResponse leaveResponse = (LeaveResponse) task.getResult();
                    WhaleOnFloatingView.clearConferenceState(floatingView);
                    if (completeListener != null) {
                        completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
                    }
                } catch (Exception | WhaleOnException e) {
                    // The exception is only printed, so the caller learns of the failure solely
                    // through the FALSE result.
                    e.printStackTrace();
                    WhaleOnFloatingView.clearConferenceState(floatingView);
                    if (completeListener != null) {
                        completeListener.onResult(new TaskImpl<>(Boolean.FALSE));
                    }
                }
                return;

            default:
                // Only the context of the listener's floatingView is used here; the task passed in
                // is ignored.
                WhaleOnViewUtils.restartWhaleOn(((FloatingInConferenceListener) owner).floatingView.getContext(), (DisconnectReason) payload);
        }
    }
}
