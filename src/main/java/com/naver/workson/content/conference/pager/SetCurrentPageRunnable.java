/*
 * Runnable that moves the pager view's ViewPager2 to a fixed page with smooth scrolling.
 * onPageSelected is called when the page actually changes.
 */
package com.naver.workson.content.conference.pager;

public final class SetCurrentPageRunnable implements Runnable {
    public final WhaleOnConferencePagerView pagerView;
    public final int page;

    public SetCurrentPageRunnable(WhaleOnConferencePagerView whaleOnConferencePagerView, int i) {
        this.pagerView = whaleOnConferencePagerView;
        this.page = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.pagerView.viewPager.setCurrentItem(this.page, true);
    }
}
