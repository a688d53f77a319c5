/*
 * Per-frame update for hiding the bottom menu: maps the animated value to bottom margins for the
 * reaction overlay and the page indicator, and moves the screen-share view and the overlay's
 * bottom menu along with the menu content view.
 */
package com.naver.workson.content.conference;

import android.animation.ValueAnimator;

public final class BottomMenuHideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int offset;
    public final WhaleOnConferenceFragment fragment;
    public final int indicatorRange;

    public BottomMenuHideUpdateListener(WhaleOnConferenceFragment fragment, int offset) {
        this.offset = offset;
        this.fragment = fragment;
        indicatorRange = fragment.indicatorBottomMargin - fragment.indicatorMenuBottomMargin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        // offset must not be zero. Example with offset 200: value 200 gives progress 0 and the
        // base margins, while value 0 gives progress 1, reaction margin reactionBottomMargin+200
        // and indicator margin indicatorMenuBottomMargin.
        float progress = 1 - animatedValue / offset;
        fragment.videoOverlay.setOverlayFullReactionBottomMargin(fragment.reactionBottomMargin + (int) (offset * progress));
        fragment.pageView.updateIndicatorBottomMargin(fragment.indicatorBottomMargin - (int) (indicatorRange * progress));
        // Follows the menu content view's current translation, shifted by offset, not the animated
        // value.
        float translation = fragment.menuContentView.getTranslationY() + -offset;
        if (fragment.screenShareViewHolder != null) {
            fragment.screenShareViewHolder.rootView.setTranslationY(translation);
        }
        fragment.videoOverlay.setBottomMenuTranslationY(translation);
    }
}
