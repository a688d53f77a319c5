/*
 * Stores a desired width and height on the view, then calls requestLayout to schedule a new
 * measure and layout pass so the stored size can be applied.
 */
package com.naver.workson.pure.sdk.view;

public final class ViewSizeUpdater implements Runnable {

    public final WebRtcVideoViewImpl view;

    public final int width;

    public final int height;

    public ViewSizeUpdater(WebRtcVideoViewImpl webRtcVideoViewImpl, int i, int i2) {
        this.view = webRtcVideoViewImpl;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        WebRtcVideoViewImpl view = this.view;
        view.desiredWidth = width;
        view.desiredHeight = height;
        view.requestLayout();
    }
}
