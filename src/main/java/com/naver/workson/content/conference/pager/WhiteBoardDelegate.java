/*
 * Passes callbacks from the whiteboard fragment to the pager view. Closing and leaving the share
 * page go to pager view methods, and menu calls go to its client. Page-scroll requests are
 * filtered by lecture mode before they are passed on.
 */
package com.naver.workson.content.conference.pager;

import com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment;

public final class WhiteBoardDelegate implements WhaleOnConferenceWhiteBoardFragment.Delegate {

    public final WhaleOnConferencePagerView pagerView;

    public WhiteBoardDelegate(WhaleOnConferencePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void close() {
        this.pagerView.closeWhiteBoard();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void closeMenuContent() {
        // The menu calls are forwarded unchanged, just as VideoPartyDelegate forwards them.
        this.pagerView.pagerViewClient.closeMenuContent();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void exitFromSharePage() {
        this.pagerView.exitSharePage();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void openMenuContent() {
        this.pagerView.pagerViewClient.openMenuContent();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void openOrCloseMenuContent() {
        this.pagerView.pagerViewClient.openOrCloseMenuContent();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment.Delegate
    public final void setEnabledPageScrolling(boolean z) {
        WhaleOnConferencePagerView whaleOnConferencePagerView = this.pagerView;
        // In lecture mode, scrolling stays disabled whatever the fragment asks. Outside it, true
        // enables scrolling, while a true request in lecture mode passes false.
        whaleOnConferencePagerView.pagerViewClient.setEnabledPageScrolling(!whaleOnConferencePagerView.shareStateModel.isInLectureMode() && z);
    }
}
