/*
 * Animates the width of the tool case's container: each frame writes the animated Integer into the
 * container's layout width and applies the params again.
 */
package com.naver.workson.widget;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class DrawableToolCaseWidthAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final WhaleOnDrawableToolCaseView toolCaseView;

    public DrawableToolCaseWidthAnimator(WhaleOnDrawableToolCaseView toolCaseView) {
        super();
        this.toolCaseView = toolCaseView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        WhaleOnDrawableToolCaseView toolCaseView = this.toolCaseView;
        // The container's parent must be a FrameLayout, or this cast throws.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolCaseView.toolContainer.getLayoutParams();
        Integer width = (Integer) animation.getAnimatedValue();
        lp.width = width;
        // Calling setLayoutParams again is what requests a new layout; changing lp.width alone
        // would not.
        toolCaseView.toolContainer.setLayoutParams(lp);
    }
}
