/*
 * Finishes closing the bottom menu once its animation ends. It shows waiting members marked as
 * pending, puts the reaction overlay, the screen-share view and the overlay's menu translation
 * back to rest, tells registered listeners the menu closed, and clears bottomMenuOffset.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.naver.workson.viewmodel.ViewMemberManager;

public final class MenuCloseAnimatorListener extends AnimatorListenerAdapter {

    public final WhaleOnConferenceFragment fragment;

    public MenuCloseAnimatorListener(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (fragment.getCurrentInstantFragment() == null && fragment.hasPendingWaitingMembers) {
            // The flag is cleared first, so the waiting members are announced once. While an
            // instant fragment is open they stay pending.
            fragment.hasPendingWaitingMembers = false;
            fragment.chatToastController.onAddedWaitingMembers(ViewMemberManager.instance.getWaitingMembers());
        }
        fragment.videoOverlay.setOverlayFullReactionBottomMargin(fragment.reactionBottomMargin);
        if (fragment.screenShareViewHolder != null) {
            fragment.screenShareViewHolder.rootView.setTranslationY(0.0f);
        }
        fragment.videoOverlay.setBottomMenuTranslationY(0.0f);
        if (fragment.menuContentOpenListeners != null) {
            for (WhaleOnConferenceFragment.OnMenuContentOpenListener listener : fragment.menuContentOpenListeners) {
                listener.onConferenceMenuClosed();
            }
        }
        fragment.bottomMenuOffset = 0.0f;
        if (!fragment.subVideoOnTop) {
            fragment.setEnableSubVideo(fragment.subVideoEnabled);
        }
    }
}
