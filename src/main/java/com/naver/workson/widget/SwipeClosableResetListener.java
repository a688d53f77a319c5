/*
 * Clears isSwipeReleased and isOpenAnimating on a swipe-closable container when its animation ends
 * or is cancelled, so the container does not stay marked as animating.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SwipeClosableResetListener extends AnimatorListenerAdapter {
    public final WhaleOnSwipeClosableContainer swipeContainer;

    public SwipeClosableResetListener(WhaleOnSwipeClosableContainer swipeContainer) {
        super();
        this.swipeContainer = swipeContainer;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        WhaleOnSwipeClosableContainer swipeContainer = this.swipeContainer;
        // Animator.cancel calls onAnimationEnd right after this, so the flags are set to false
        // twice, which changes nothing more.
        swipeContainer.isSwipeReleased = false;
        swipeContainer.isOpenAnimating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        WhaleOnSwipeClosableContainer swipeContainer = this.swipeContainer;
        swipeContainer.isSwipeReleased = false;
        swipeContainer.isOpenAnimating = false;
    }
}
