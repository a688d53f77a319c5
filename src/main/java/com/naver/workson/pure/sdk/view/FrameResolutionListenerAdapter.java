/*
 * Passes the view implementation's resolution callback on to the VideoView's public listener.
 */
package com.naver.workson.pure.sdk.view;

public final class FrameResolutionListenerAdapter implements WebRtcVideoViewImpl.FrameResolutionChangeListener {

    public final VideoView videoView;

    public FrameResolutionListenerAdapter(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onFrameResolutionChanged(int i, int i2, int i3) {
        // The listener is read at each call, so replacing or clearing it takes effect at once;
        // when it is null the event is dropped.
        VideoView.OnFrameResolutionChangeListener f = this.videoView.frameResolutionListener;
        if (f != null) {
            f.onFrameResolutionChanged(i, i2, i3);
        }
    }
}
