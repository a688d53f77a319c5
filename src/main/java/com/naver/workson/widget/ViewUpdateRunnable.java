package com.naver.workson.widget;

import unnamed.StringResourceIds;

/**
 * Deferred view update chosen by action: 0 hides the placeholder, 1 refreshes the PiP, and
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
                // The view may be detached by the time this runs, so the placeholder is set to
                // GONE only while attached.
                if (v.isAttachedToWindow() && v.placeholderView != null) {
                    v.placeholderView.setVisibility(8);
                }
                break;
            }
            case 1: {
                v.refreshPip();
                break;
            }
            default: {
                v.pipLayout.init(new PipLayoutCallback(v), 3);
                if (v.conferenceService.isStarted()) {
                    v.showPip();
                } else if (v.conferenceService.getWaitingRoomInfo() != null || v.conferenceService.getStandByRoomInfo() != null) {
                    if (v.mode != 1) {
                        final int works_on_waiting_room_pip_description = StringResourceIds.works_on_waiting_room_pip_description;
                        v.waitingRoomView.setVisibility(0);
                        v.waitingRoomText.setText(works_on_waiting_room_pip_description);
                    }
                }
                break;
            }
        }
    }
}
