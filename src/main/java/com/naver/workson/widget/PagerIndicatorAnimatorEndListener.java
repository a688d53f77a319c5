/*
 * Finishes a pager indicator slide. Both modes put scrollOffset back to 0 and redraw; mode 0 also
 * clears leftHidden, and any other mode clears rightHidden.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PagerIndicatorAnimatorEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final WhaleOnPagerIndicator indicator;

    public PagerIndicatorAnimatorEndListener(WhaleOnPagerIndicator indicator, int mode) {
        super();
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                WhaleOnPagerIndicator indicator = this.indicator;
                // The offset and the flag are both reset before invalidate, so the next draw sees
                // the two together.
                indicator.scrollOffset = 0;
                indicator.leftHidden = false;
                indicator.invalidate();
                return;
            }
            default: {
                WhaleOnPagerIndicator indicator = this.indicator;
                indicator.rightHidden = false;
                indicator.scrollOffset = 0;
                indicator.invalidate();
                return;
            }
        }
    }
}
