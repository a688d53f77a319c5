/*
 * Prepares the screen as the bottom menu starts to open. It hides the chat toast and the member
 * and host control menus, lifts the reaction overlay by offset, tells registered listeners the
 * menu opened, and records the menu's offset.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class MenuOpenAnimatorListener extends AnimatorListenerAdapter {

    public final int offset;
    public final WhaleOnConferenceFragment fragment;

    public MenuOpenAnimatorListener(WhaleOnConferenceFragment fragment, int offset) {
        this.offset = offset;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        fragment.chatToastController.hideChatToastImmediately();
        fragment.memberMenuController.hideMemberMenuContainer();
        fragment.hostControlMenuController.hideHostControlMenuContainer();

        fragment.videoOverlay.setOverlayFullReactionBottomMargin(offset + fragment.reactionBottomMargin);
        if (fragment.menuContentOpenListeners != null) {
            for (WhaleOnConferenceFragment.OnMenuContentOpenListener listener : fragment.menuContentOpenListeners) {
                listener.onConferenceMenuOpened();
            }
        }
        // This is the negative measured height: a 160 px menu gives -160. The close listener sets
        // it back to 0.
        fragment.bottomMenuOffset = -fragment.bottomMenuLayout.getMeasuredHeight();
        if (!fragment.subVideoOnTop) {
            fragment.setEnableSubVideo(fragment.subVideoEnabled);
        }
    }
}
