/*
 * Completes the member list's show or hide animation. When the animation ends, the listener
 * updates the fragment's visibility flag, its fold state and the adapter's enabled flag, then
 * sends every row a payload that attaches or resets its video. Kind 0 handles the end of showing,
 * and any other kind handles the end of hiding.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class MemberAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public MemberAnimatorListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, int i) {
        this.kind = i;
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // The flag and adapter.enabled change only once the animation has ended;
                // MemberViewHolder.onResume reads enabled to decide whether to put the member back
                // on its video view.
                whaleOnConferenceOverlayMembersFragment.isMemberListVisible = true;
                whaleOnConferenceOverlayMembersFragment.updateFoldState(whaleOnConferenceOverlayMembersFragment.isLandscape());
                MemberListAdapter memberListAdapter = whaleOnConferenceOverlayMembersFragment.adapter;
                memberListAdapter.enabled = true;
                WhaleOnConferenceOverlayMembersFragment adapterFragment = memberListAdapter.fragment;
                // Payload 3 makes each MemberViewHolder call setMemberToVideoView. The range
                // covers every wrapper, so with 6 wrappers positions 0 to 5 are notified.
                adapterFragment.adapter.notifyItemRangeChanged(0, adapterFragment.memberWrappers.size(), 3);
                break;
            default:
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment2 = this.fragment;
                boolean isLandscape = whaleOnConferenceOverlayMembersFragment2.isLandscape();
                whaleOnConferenceOverlayMembersFragment2.isMemberListVisible = false;
                whaleOnConferenceOverlayMembersFragment2.updateFoldState(isLandscape);
                MemberListAdapter memberListAdapter2 = whaleOnConferenceOverlayMembersFragment2.adapter;
                memberListAdapter2.enabled = false;
                WhaleOnConferenceOverlayMembersFragment adapterFragment2 = memberListAdapter2.fragment;
                // Payload 4 makes each row call resetMemberVideoView on its video view while the
                // list goes hidden.
                adapterFragment2.adapter.notifyItemRangeChanged(0, adapterFragment2.memberWrappers.size(), 4);
                break;
        }
    }
}
