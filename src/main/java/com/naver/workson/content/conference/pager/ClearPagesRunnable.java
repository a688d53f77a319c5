/*
 * Runnable that empties the pager view's child adapter: it drops every fragment, refreshes the
 * pager and reports the new page count to the indicator.
 */
package com.naver.workson.content.conference.pager;

public final class ClearPagesRunnable implements Runnable {

    public final WhaleOnConferencePagerView pagerView;

    public ClearPagesRunnable(WhaleOnConferencePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnConferencePagerAdapter adapter = this.pagerView.childPager;
        adapter.fragments.clear();
        adapter.notifyDataSetChanged();
        // This runs after the clear, so the indicator always receives 0 here.
        adapter.indicator.updateViewPagerSize(adapter.fragments.size());
    }
}
