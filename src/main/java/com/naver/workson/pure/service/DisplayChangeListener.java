/*
 * Listens for display changes and, when the default display changes, reads its real size and
 * passes the width and height to the conference manager's onDisplaySizeChanged; additions and
 * removals are ignored.
 */
package com.naver.workson.pure.service;

import android.graphics.Point;
import android.hardware.display.DisplayManager;

import com.naver.workson.pure.common.WhaleOnDisplayUtils;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

    public final WebRtcPeerConnectionManager conferenceManager;

    public DisplayChangeListener(WebRtcPeerConnectionManager webRtcPeerConnectionManager) {
        this.conferenceManager = webRtcPeerConnectionManager;
    }

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }

    @Override
    public void onDisplayChanged(int i) {
        // Display id 0 is the default display (Display.DEFAULT_DISPLAY); changes on other displays
        // are ignored.
        if (i == 0) {
            Point realDisplaySizeOrNull = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(conferenceManager.context);
            if (realDisplaySizeOrNull != null) {
                conferenceManager.onDisplaySizeChanged(realDisplaySizeOrNull.x, realDisplaySizeOrNull.y);
            }
        }
    }
}
