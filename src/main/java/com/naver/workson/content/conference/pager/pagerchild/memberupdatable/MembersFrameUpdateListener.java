/*
 * Keeps the additional-button container aligned with the member container while an animator runs.
 * On each frame it reads the member container's current translation from the fragment, not the
 * animator's value, and passes it to the client: the X offset in landscape and the Y offset in
 * portrait, with the other axis set to 0.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.animation.ValueAnimator;

public final class MembersFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final WhaleOnConferenceOverlayMembersFragment membersFragment;

    public MembersFrameUpdateListener(WhaleOnConferenceOverlayMembersFragment membersFragment, int mode) {
        this.mode = mode;
        this.membersFragment = membersFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 and every other mode run the same code, so the mode given at construction does
        // not change the outcome.
        switch (mode) {
            case 0:
                if (membersFragment.isLandscape()) {
                    membersFragment.client.updateAdditionalButtonContainerTranslation(membersFragment.getMemberContainerTranslationX(), 0);
                } else {
                    membersFragment.client.updateAdditionalButtonContainerTranslation(0, membersFragment.getMemberContainerTranslationY());
                }
                break;
            default:
                if (membersFragment.isLandscape()) {
                    membersFragment.client.updateAdditionalButtonContainerTranslation(membersFragment.getMemberContainerTranslationX(), 0);
                } else {
                    membersFragment.client.updateAdditionalButtonContainerTranslation(0, membersFragment.getMemberContainerTranslationY());
                }
                break;
        }
    }
}
