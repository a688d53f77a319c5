/*
 * Result of stopping a breakout room that carries the four media flags into the next step. Success
 * clears breakout instance state and schedules FloatingViewRunnable action 1 with the flags.
 * Failure clears transitioning and leaves with the generic error message id.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

public final class BreakoutStopRestartCallback implements StopBreakoutRoomResult {
    public final boolean micMuted, videoPaused, audioSilent, frontCamera;
    public final WhaleOnFloatingView view;

    public BreakoutStopRestartCallback(WhaleOnFloatingView view, boolean micMuted, boolean videoPaused, boolean audioSilent, boolean frontCamera) {
        this.view = view;
        this.micMuted = micMuted; this.videoPaused = videoPaused; this.audioSilent = audioSilent; this.frontCamera = frontCamera;
    }

    @Override
    public void onFail(String code, String message) {
        view.transitioning = false;
        final int works_on_alert_error = StringResourceIds.works_on_alert_error;
        view.leaveConference(works_on_alert_error, null);
    }

    @Override
    public void onSuccess() {
        // Clearing happens before scheduling, as in step 1 of BreakoutPipRunnable.
        WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();
        final WhaleOnFloatingView v = view;
        final boolean mm = micMuted, mv = videoPaused, ma = audioSilent, mf = frontCamera;
        // The next step is stored in pendingRunnable and posted 2000 ms later. On failure nothing
        // is scheduled and transitioning is cleared.
        Runnable next = new FloatingViewRunnable(1, this, mm, mv, ma, mf);
        // pendingRunnable is overwritten here; it is the same field BreakoutPipRunnable uses for
        // its delayed step.
        v.pendingRunnable = next;
        v.mainHandler.postDelayed(next, 2000);
    }
}
