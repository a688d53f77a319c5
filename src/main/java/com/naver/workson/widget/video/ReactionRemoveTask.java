/*
 * Runnable that hides both reaction animation views and, if a reaction is showing, reports it to
 * the delegate and clears it.
 */
package com.naver.workson.widget.video;

import android.view.View;

public final class ReactionRemoveTask implements Runnable {
    public final WhaleOnVideoView videoView;

    public ReactionRemoveTask(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        videoView.reactionLottie.setVisibility(View.GONE);
        if (videoView.reactionLottieVertical != null) {
            videoView.reactionLottieVertical.setVisibility(View.GONE);
        }
        if (videoView.currentReaction != null) {
            if (videoView.delegate != null) {
                videoView.delegate.onReactionRemoved(videoView.currentReaction);
            }
            // The reaction is cleared after the callback so the delegate still receives it; a
            // second run finds null and reports nothing.
            videoView.currentReaction = null;
        }
    }
}
