/*
 * One-shot layout listener that builds the member menu's slide animators once the container has
 * been measured. It unregisters itself on the first callback, so later layout passes do not
 * rebuild them. It then creates a 100 ms show animator from the measured height to zero and a
 * reverse hide animator, each with its visibility listener.
 */
package com.naver.workson.content.conference;

import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;

public final class MemberMenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WhaleOnConferenceMemberMenuView menuView;

    public MemberMenuLayoutListener(WhaleOnConferenceMemberMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onGlobalLayout() {
        menuView.menuContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int menuHeight = menuView.menuContainer.getMeasuredHeight();

        menuView.showAnimator = ObjectAnimator.ofFloat(menuView.menuContainer, "translationY",
                menuHeight, 0f);
        menuView.showAnimator.setDuration(100);
        menuView.showAnimator.addListener(new ConferenceMenuShowListener(this, menuHeight));

        menuView.hideAnimator = ObjectAnimator.ofFloat(menuView.menuContainer, "translationY",
                0f, menuHeight);
        menuView.hideAnimator.setDuration(100);
        menuView.hideAnimator.addListener(new ConferenceMenuHideListener(this));
    }
}
