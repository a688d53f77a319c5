/*
 * Animator callback for showing the member menu. Before the slide-in runs, the container is moved
 * one full menu height below its resting place and made visible, together with the background
 * overlay.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ConferenceMenuShowListener extends AnimatorListenerAdapter {

    /**
     * Measured container height in pixels, used as the starting downward offset for the slide-in.
     */
    public final int menuHeight;
    public final MemberMenuLayoutListener holder;


    public ConferenceMenuShowListener(MemberMenuLayoutListener listener, int menuHeight) {
        this.menuHeight = menuHeight;
        this.holder = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.menuView.menuContainer.setTranslationY(menuHeight);
        holder.menuView.menuContainer.setVisibility(View.VISIBLE);
        holder.menuView.transparentBg.setVisibility(View.VISIBLE);
    }
}
