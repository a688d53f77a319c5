package com.naver.workson.widget;

import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;

import unnamed.StringResourceIds;

/**
 * Result of stopping a breakout room: success continues the PiP move, and failure clears transitioning
 * and shows an error.
 */
public final class BreakoutStopCallback implements StopBreakoutRoomResult {
    public final BreakoutPipRunnable callback;
    public final WhaleOnFloatingView view;

    public BreakoutStopCallback(WhaleOnFloatingView view, BreakoutPipRunnable callback) {
        this.callback = callback; this.view = view;
    }

    @Override
    public void onFail(String code, String message) {
        view.transitioning = false;
        final int works_on_alert_error = StringResourceIds.works_on_alert_error;
        view.leaveConference(works_on_alert_error, null);
    }

    @Override
    public void onSuccess() {
        callback.run();
    }
}
