package com.naver.workson.widget.video;

import android.view.ViewTreeObserver;

/**
 * Once the tile is laid out, squares its reaction by the tile's shorter side: kind 0 for a full
 * tile, kind 1 for a tile in landscape. Runs once.
 */
public final class ReactionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnVideoView videoView;
    public final int kind;

    public ReactionLayoutListener(WhaleOnVideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        videoView.inflatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        WhaleOnVideoView.applyReactionAspectRatio(videoView.reactionLottie,
                videoView.inflatedView.getMeasuredWidth() > videoView.inflatedView.getMeasuredHeight());
    }
}
