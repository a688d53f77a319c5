/*
 * Animator callbacks for several menu animations, chosen by mode. Mode 0 finishes hiding the top
 * menu, 1 opens the menu content as it starts, 2 applies the pending menu content when it ends,
 * and 3 hides the dim view at the end.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class MenuAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final WhaleOnConferenceFragment fragment;

    public MenuAnimatorListener(WhaleOnConferenceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                fragment.updateTopMenuTranslation();
                fragment.videoOverlay.setTopBottomMenuOpened(false);
                fragment.topMenuLayout.setVisibility(View.INVISIBLE);
                fragment.topMenuOffset = 0;
                if (fragment.subVideoOnTop) {
                    fragment.setEnableSubVideo(fragment.subVideoEnabled);
                }
                return;
            case 2:
                // Calls this class's own onAnimationStart, which for mode 2 only reaches the
                // adapter's empty method.
                onAnimationStart(animation);
                fragment.applyMenuContent(fragment.pendingMenuContent);
                return;
            case 3:
                fragment.dimView.setVisibility(View.GONE);
                return;
            // Other modes at the end, and any mode but 1 at the start, fall to
            // AnimatorListenerAdapter's empty methods.
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                super.onAnimationStart(animation);
                fragment.menuContentLayout.setVisibility(View.VISIBLE);
                fragment.openMenuContent();
                // Resets the reaction overlay to its base margin as the menu content opens.
                fragment.videoOverlay.setOverlayFullReactionBottomMargin(fragment.reactionBottomMargin);
                return;
            default:
                super.onAnimationStart(animation);
        }
    }
}
