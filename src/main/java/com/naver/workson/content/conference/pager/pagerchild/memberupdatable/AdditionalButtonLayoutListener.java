/*
 * Runs once after the next layout pass of the member container and copies the container's current
 * translation onto the additional button container, so the buttons move with the member list. In
 * landscape only X is copied and Y is set to 0; in portrait X is 0 and only Y is copied.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.ViewTreeObserver;

public final class AdditionalButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public AdditionalButtonLayoutListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onGlobalLayout() {
        WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
        // The listener unregisters itself before doing the work, so the translation is pushed once
        // per registration rather than on every later layout.
        whaleOnConferenceOverlayMembersFragment.memberParentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (whaleOnConferenceOverlayMembersFragment.isLandscape()) {
            whaleOnConferenceOverlayMembersFragment.client.updateAdditionalButtonContainerTranslation(whaleOnConferenceOverlayMembersFragment.getMemberContainerTranslationX(), 0.0f);
        } else {
            whaleOnConferenceOverlayMembersFragment.client.updateAdditionalButtonContainerTranslation(0.0f, whaleOnConferenceOverlayMembersFragment.getMemberContainerTranslationY());
        }
    }
}
