package com.naver.workson.widget;

import android.view.View;
import unnamed.StringResourceIds;

/**
 * Deferred view update chosen by action: 0 hides the alert, 1 checks the stand-by room again, and
 * anything else sets up the PiP layout.
 */
public final class ViewUpdateRunnable implements Runnable {
    public final WhaleOnFloatingView view;
    public final int action;

    public ViewUpdateRunnable(WhaleOnFloatingView view, int action) {
        this.view = view; this.action = action;
    }

    @Override
    public void run() {
        final WhaleOnFloatingView v = view;
        switch (action) {
            case 0: {
                // The view may be detached by the time this runs, so the alert is set to
                // GONE only while attached.
                if (v.isAttachedToWindow() && v.pipAlertContainer != null) {
                    v.pipAlertContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                v.checkStandByRoom();
                break;
            }
            default: {
                v.mainVideo.init(new FloatingViewDelegate(v), 3);
                if (v.conferenceService.isStarted()) {
                    v.refreshViews();
                } else if (v.conferenceService.getWaitingRoomInfo() != null || v.conferenceService.getStandByRoomInfo() != null) {
                    if (v.viewType != WhaleOnFloatingView.ViewType.MY_SCREEN_SHARE) {
                        final int works_on_waiting_room_pip_description = StringResourceIds.works_on_waiting_room_pip_description;
                        v.progressContainer.setVisibility(View.VISIBLE);
                        v.progressDescription.setText(works_on_waiting_room_pip_description);
                    }
                }
                break;
            }
        }
    }
}
