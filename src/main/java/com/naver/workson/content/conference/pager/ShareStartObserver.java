package com.naver.workson.content.conference.pager;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import unnamed.Rx3;

public final class ShareStartObserver extends Rx3 {

    public final WhaleOnMemberWrapper member;

    public final WhaleOnConferencePagerView pagerView;

    public ShareStartObserver(WhaleOnConferencePagerView pagerView, WhaleOnMemberWrapper whaleOnMemberWrapper) {
        this.member = whaleOnMemberWrapper;
        this.pagerView = pagerView;
    }

    @Override // unnamed.Rx3
    public final void d(int i, int i2) {
        // Passes itself to childPager.g0 before calling onScreenShared with true for the stored
        // member.
        this.pagerView.childPager.g0(this);
        this.pagerView.onScreenShared(this.member, true);
    }
}
