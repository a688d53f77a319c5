/*
 * Animator listener that, when the slide starts, puts the host menu container at offsetY and shows
 * the container and its transparent background.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class MenuSlideAnimatorListener extends AnimatorListenerAdapter {

    public final int offsetY;
    public final HostControlMenuLayoutListener holder;

    public MenuSlideAnimatorListener(HostControlMenuLayoutListener holder, int offsetY) {
        this.offsetY = offsetY;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Translation is set before the view becomes visible, so the first drawn frame is already
        // at the offset.
        holder.menuView.menuContainer.setTranslationY(offsetY);
        holder.menuView.menuContainer.setVisibility(View.VISIBLE);
        holder.menuView.transparentBg.setVisibility(View.VISIBLE);
    }
}
