/*
 * Hides the host reaction animation and asks the conference's reaction controller to remove the
 * reaction the fragment last recorded as shown.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.View;

public final class HideReactionRunnable implements Runnable {
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public HideReactionRunnable(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void run() {
        WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
        // GONE, so the animation also gives up its layout space.
        whaleOnConferenceOverlayMembersFragment.hostReactionLottieView.setVisibility(View.GONE);
        // Clearing mSeenReaction after the removal means a second run only hides the view and does
        // not ask the controller to remove the same reaction again.
        if (whaleOnConferenceOverlayMembersFragment.mSeenReaction != null) {
            whaleOnConferenceOverlayMembersFragment.confManager.getInConferenceService().getReactionController().removeReaction(whaleOnConferenceOverlayMembersFragment.mSeenReaction);
            whaleOnConferenceOverlayMembersFragment.mSeenReaction = null;
        }
    }
}
