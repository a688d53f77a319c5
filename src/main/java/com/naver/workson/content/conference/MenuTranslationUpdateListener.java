/*
 * Per-frame listener that recomputes the top menu's translation through the fragment on each
 * animation update.
 */
package com.naver.workson.content.conference;

import android.animation.ValueAnimator;

public final class MenuTranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final WhaleOnConferenceFragment fragment;

    public MenuTranslationUpdateListener(WhaleOnConferenceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Every mode takes the same call, so mode does not change the result.
        switch(mode) {
            case 0:
                fragment.updateTopMenuTranslation();
                 return;
            default:
                fragment.updateTopMenuTranslation();
                return;
        }
    }
}
