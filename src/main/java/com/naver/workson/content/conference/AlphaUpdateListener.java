/*
 * Applies each animated float value as the alpha of the bottom view's chat toast container, so the
 * ValueAnimator driving it fades the toast; the animated value must be a Float or the cast fails.
 */
package com.naver.workson.content.conference;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final WhaleOnConferenceBottomView bottomView;

    public AlphaUpdateListener(WhaleOnConferenceBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Set the alpha
        bottomView.chatToastContainer.setAlpha(value);
    }
}
