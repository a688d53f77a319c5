/*
 * Forwards frame-resolution changes to the UI thread as a FrameOrientationTask. The task captures
 * the member bound at callback time, so it can discard itself if the view is rebound before it
 * runs.
 */
package com.naver.workson.widget.video;

import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.utils.WhaleOnViewThreadUtils;

public final class FrameResolutionListener implements VideoView.OnFrameResolutionChangeListener {
    public final WhaleOnVideoView videoView;

    public FrameResolutionListener(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onFrameResolutionChanged(int w, int h, int rotation) {
        WhaleOnViewThreadUtils.runOnUiThread(new FrameOrientationTask(videoView, videoView.member, w, h, rotation));
    }
}
