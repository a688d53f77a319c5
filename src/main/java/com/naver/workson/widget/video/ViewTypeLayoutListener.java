package com.naver.workson.widget.video;

import android.view.ViewTreeObserver;

/**
 * Once a tile other than the full one is laid out, squares its vertical reaction by the tile's
 * shorter side. Runs once.
 */
public final class ViewTypeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnVideoView videoView;

    public ViewTypeLayoutListener(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onGlobalLayout() {
        videoView.inflatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (videoView.reactionLottieVertical != null) {
            WhaleOnVideoView.applyReactionAspectRatio(videoView.reactionLottieVertical,
                    videoView.inflatedView.getMeasuredWidth() > videoView.inflatedView.getMeasuredHeight());
        }
    }
}
