/*
 * Per-frame update for showing the bottom menu, the mirror of the hide listener. For any given
 * animated value it sets the same margins, apart from int rounding, and offsets the screen-share
 * view and the overlay with the menu content view.
 */
package com.naver.workson.content.conference;

import android.animation.ValueAnimator;

public final class BottomMenuShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int offset;
    public final WhaleOnConferenceFragment fragment;
    public final int targetMargin;
    public final int marginRange;

    public BottomMenuShowUpdateListener(WhaleOnConferenceFragment fragment, int offset) {
        this.offset = offset;
        this.fragment = fragment;
        targetMargin = offset + fragment.reactionBottomMargin;
        marginRange = fragment.indicatorBottomMargin - fragment.indicatorMenuBottomMargin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        // Example with offset 200 and value 50: progress is 0.25, the reaction margin is
        // reactionBottomMargin+150, and the indicator margin is indicatorMenuBottomMargin plus a
        // quarter of marginRange.
        float progress = animatedValue / offset;
        fragment.videoOverlay.setOverlayFullReactionBottomMargin(targetMargin - (int) (offset * progress));
        fragment.pageView.updateIndicatorBottomMargin(fragment.indicatorMenuBottomMargin + (int) (marginRange * progress));
        float translation = fragment.menuContentView.getTranslationY() + -offset;
        // The screen-share holder may be absent, and then only the overlay is moved.
        if (fragment.screenShareViewHolder != null) {
            fragment.screenShareViewHolder.rootView.setTranslationY(translation);
        }
        fragment.videoOverlay.setBottomMenuTranslationY(translation);
    }
}
