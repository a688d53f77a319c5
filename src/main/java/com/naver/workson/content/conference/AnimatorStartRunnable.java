/*
 * Starts the bottom view's toast fade animator when run; if that animator has not been created
 * yet, the run does nothing.
 */
package com.naver.workson.content.conference;

import android.animation.ValueAnimator;

public final class AnimatorStartRunnable implements Runnable {
    public final WhaleOnConferenceBottomView bottomView;

    public AnimatorStartRunnable(WhaleOnConferenceBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void run() {
        ValueAnimator animator = this.bottomView.toastFadeAnimator;
        if (animator != null) {
            animator.start();
        }
    }
}
