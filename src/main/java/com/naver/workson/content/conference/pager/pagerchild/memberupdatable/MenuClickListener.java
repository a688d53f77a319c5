/*
 * Toggles the menu content through the fragment's client when a menu control is clicked. The kind
 * passed in picks a branch, but both branches make the same openOrCloseMenuContent call, so every
 * kind behaves the same.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public MenuClickListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, int i) {
        this.kind = i;
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                whaleOnConferenceOverlayMembersFragment.client.openOrCloseMenuContent();
                return;
            default:
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment2 = this.fragment;
                whaleOnConferenceOverlayMembersFragment2.client.openOrCloseMenuContent();
                return;
        }
    }
}
