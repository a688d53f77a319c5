/*
 * Drives the pager indicator's scroll animation: each frame stores the animated Integer as
 * scrollOffset and invalidates, so the indicator redraws at that offset.
 */
package com.naver.workson.widget;

import android.animation.ValueAnimator;

public final class PagerIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WhaleOnPagerIndicator pagerIndicator;

    public PagerIndicatorAnimationListener(WhaleOnPagerIndicator pagerIndicator) {
        super();
        this.pagerIndicator = pagerIndicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        WhaleOnPagerIndicator pagerIndicator = this.pagerIndicator;
        // The unboxing cast needs an animator that produces integer values.
        pagerIndicator.scrollOffset = (Integer) animation.getAnimatedValue();
        pagerIndicator.invalidate();
    }
}
