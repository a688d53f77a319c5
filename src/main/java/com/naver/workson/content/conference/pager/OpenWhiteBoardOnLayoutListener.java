/*
 * One-shot layout listener that waits for the pager view's root view to finish a layout pass and
 * then opens the whiteboard on that view.
 */
package com.naver.workson.content.conference.pager;

import android.view.ViewTreeObserver;

public final class OpenWhiteBoardOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WhaleOnConferencePagerView pagerView;

    public OpenWhiteBoardOnLayoutListener(WhaleOnConferencePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        WhaleOnConferencePagerView whaleOnConferencePagerView = this.pagerView;
        // The listener removes itself before opening, so later layout passes never open the
        // whiteboard again.
        whaleOnConferencePagerView.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        whaleOnConferencePagerView.openWhiteBoard();
    }
}
