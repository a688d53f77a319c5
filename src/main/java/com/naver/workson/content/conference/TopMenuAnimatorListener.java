/*
 * Start and end hooks for the top menu show animation. At the start it records how far the menu
 * reaches; at the end it marks the menus open and posts hideMenuRunnable to run after 3000 ms.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.DimenResourceIds;

public final class TopMenuAnimatorListener extends AnimatorListenerAdapter {
    public final WhaleOnConferenceFragment fragment;

    public TopMenuAnimatorListener(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.updateTopMenuTranslation();
        fragment.videoOverlay.setTopBottomMenuOpened(true);
        fragment.handler.postDelayed(fragment.hideMenuRunnable, 3000);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        fragment.topMenuOffset = fragment.topMenuLayout.getMeasuredHeight();
        if (fragment.pageView.getCurrentPageChildType().equals("INSTANT")) {
            // On an INSTANT page the offset also covers the share top margin, so a 120 px menu
            // plus a 16 px margin gives 136.
            fragment.topMenuOffset += fragment.getResources().getDimensionPixelSize(DimenResourceIds.works_on_video_pip_share_top_margin);
        }
        if (fragment.subVideoOnTop) {
            fragment.setEnableSubVideo(fragment.subVideoEnabled);
        }
    }
}
