package com.naver.workson.widget.video;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of a full-screen share: the scale stays between 1x and 5x (the double tap's range) and
 * the pan is clamped again for the new scale. While pinching, the touch handler leaves the pan alone
 * and a lifted finger is no click.
 */
public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final WhaleOnVideoView videoView;

    public ScaleGestureListener(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        videoView.isPinching = true;
        videoView.clickCanceled = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        WhaleOnVideoView view = videoView;
        view.videoScale = Math.max(1f, Math.min(5f, view.videoScale * detector.getScaleFactor()));
        view.videoView.setScaleX(view.videoScale);
        view.videoView.setScaleY(view.videoScale);
        view.clampTranslation(view.downPoint.x, view.downPoint.y);
        view.videoView.setTranslationX(view.translationLimit.x);
        view.videoView.setTranslationY(view.translationLimit.y);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        videoView.isPinching = false;
    }
}
