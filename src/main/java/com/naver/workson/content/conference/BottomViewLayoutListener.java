/*
 * Waits for the additional container's layout to learn its measured height, then builds its show
 * and hide slide animators from that height. It removes itself on the first call, so the animators
 * are built once per registration.
 */
package com.naver.workson.content.conference;

import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;

public final class BottomViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WhaleOnConferenceBottomView bottomView;

    public BottomViewLayoutListener(WhaleOnConferenceBottomView view) {
        this.bottomView = view;
    }

    @Override
    public void onGlobalLayout() {
        bottomView.additionalContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = bottomView.additionalContainer.getMeasuredHeight();
        // The show animator slides from the full height to 0 and the hide animator from 0 to the
        // height; a 300 px container moves 300 to 0 and back, each in 100 ms.
        bottomView.additionalShowAnimator = ObjectAnimator.ofFloat(bottomView.additionalContainer, "translationY", height, 0f);
        bottomView.additionalShowAnimator.setDuration(100);
        bottomView.additionalShowAnimator.addListener(new TranslationAnimatorListener(height, 1, BottomViewLayoutListener.this));
        bottomView.additionalHideAnimator =
                ObjectAnimator.ofFloat(bottomView.additionalContainer, "translationY", 0, height);
        bottomView.additionalHideAnimator.setDuration(100);
        bottomView.additionalHideAnimator.addListener(new VisibilityAnimatorListener(BottomViewLayoutListener.this, 1));
    }
}
