/*
 * Animator callbacks for hiding the member menu. The background overlay goes away as soon as the
 * slide-out starts, and the menu container leaves the layout only when the animation ends.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ConferenceMenuHideListener extends AnimatorListenerAdapter {

    public final MemberMenuLayoutListener holder;

    public ConferenceMenuHideListener(MemberMenuLayoutListener listener) {
        this.holder = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.menuView.transparentBg.setVisibility(View.GONE);
    }

    /**
     * Hiding here, and not at the start, keeps the container drawn while it slides down out of
     * view.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        holder.menuView.menuContainer.setVisibility(View.GONE);
    }
}
