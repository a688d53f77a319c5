/*
 * Follows the close animation of a swipe-closable container. Start notifies the swipe delegate;
 * end clears isCloseAnimating, asks the delegate to close, then clears isSwipeReleased; cancel
 * clears both flags.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SwipeCloseAnimatorListener extends AnimatorListenerAdapter {
    public final WhaleOnSwipeClosableContainer swipeContainer;

    public SwipeCloseAnimatorListener(WhaleOnSwipeClosableContainer swipeContainer) {
        super();
        this.swipeContainer = swipeContainer;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        WhaleOnSwipeClosableContainer swipeContainer = this.swipeContainer;
        // Animator.cancel calls onAnimationEnd right after this, so a cancelled animation still
        // reaches the delegate's close below.
        swipeContainer.isCloseAnimating = false;
        swipeContainer.isSwipeReleased = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        WhaleOnSwipeClosableContainer swipeContainer = this.swipeContainer;
        swipeContainer.isCloseAnimating = false;
        // isCloseAnimating is already false when close runs; isSwipeReleased is cleared only after
        // close returns.
        WhaleOnSwipeClosableContainer.SwipeDelegate delegate = swipeContainer.swipeDelegate;
        if (delegate != null) {
            delegate.close();
        }
        swipeContainer.isSwipeReleased = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        WhaleOnSwipeClosableContainer.SwipeDelegate delegate = this.swipeContainer.swipeDelegate;
        if (delegate != null) {
            delegate.onCloseAnimationStarted();
        }
    }
}
