/*
 * One-shot adapter observer. It waits for the next insertion into the pager view's child adapter,
 * then reports the stored member's screen share as started.
 */
package com.naver.workson.content.conference.pager;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareStartObserver extends RecyclerView.AdapterDataObserver {

    public final WhaleOnMemberWrapper member;

    public final WhaleOnConferencePagerView pagerView;

    public ShareStartObserver(WhaleOnConferencePagerView pagerView, WhaleOnMemberWrapper whaleOnMemberWrapper) {
        this.member = whaleOnMemberWrapper;
        this.pagerView = pagerView;
    }

    /**
     * The inserted range is ignored, so any insertion triggers the call. Because the observer
     * unregisters itself first, only the first insertion does.
     */
    @Override
    public final void onItemRangeInserted(int i, int i2) {
        // Unregisters itself from childPager before calling onScreenShared with true for the stored
        // member.
        this.pagerView.childPager.unregisterAdapterDataObserver(this);
        this.pagerView.onScreenShared(this.member, true);
    }
}
