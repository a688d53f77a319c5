/*
 * Runs once after the member list's next layout and decides whether the list can stay shown. If
 * the fragment reports that the list cannot be toggled, the list is hidden and pendingUpdate is
 * set. OverlayMembersObserver then shows the list again when members join and toggling has become
 * possible.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.ViewTreeObserver;

public final class MemberListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public MemberListLayoutListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onGlobalLayout() {
        WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
        whaleOnConferenceOverlayMembersFragment.memberListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!whaleOnConferenceOverlayMembersFragment.canToggleMemberList()) {
            whaleOnConferenceOverlayMembersFragment.hideMemberList();
            whaleOnConferenceOverlayMembersFragment.pendingUpdate = true;
        } else {
            whaleOnConferenceOverlayMembersFragment.pendingUpdate = false;
        }
    }
}
