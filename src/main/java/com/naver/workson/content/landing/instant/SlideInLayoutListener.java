/*
 * One-shot layout listener that slides the panel in once the root view has been measured. It
 * removes itself, makes the container visible and offsets it by the full root width or height. On
 * a landscape phone the offset is the width, so the panel comes from the right; elsewhere it is
 * the height, so it comes from the bottom. The offset is then animated back to zero over 200 ms,
 * with an InstantAnimatorListener in mode 0 attached.
 */
package com.naver.workson.content.landing.instant;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnWebInstantFragment fragment;

    public SlideInLayoutListener(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        WhaleOnWebInstantFragment fragment = this.fragment;
        // Removed before the added check, so a detached fragment does not keep receiving later
        // layout passes.
        fragment.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!fragment.isAdded()) {
            return;
        }
        fragment.container.setVisibility(View.VISIBLE);
        int measuredWidth = fragment.rootView.getMeasuredWidth();
        int measuredHeight = fragment.rootView.getMeasuredHeight();
        if (fragment.isLandscapePhone(fragment.getContext())) {
            fragment.container.setTranslationX(measuredWidth);
            fragment.container.setTranslationY(0.0f);
        } else {
            fragment.container.setTranslationX(0.0f);
            fragment.container.setTranslationY(measuredHeight);
        }
        ObjectAnimator ofFloat = fragment.isLandscapePhone(fragment.getContext()) ? ObjectAnimator.ofFloat(fragment.container, "translationX", new float[]{measuredWidth, 0.0f}) : ObjectAnimator.ofFloat(fragment.container, "translationY", new float[]{measuredHeight, 0.0f});
        ofFloat.addListener(new InstantAnimatorListener(fragment, 0));
        ofFloat.setDuration(200L).start();
    }
}
