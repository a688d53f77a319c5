/*
 * Runnable that appends one new grid page to the pager view's child adapter. The page is built
 * from the view's conference service and child-pager client.
 */
package com.naver.workson.content.conference.pager;

import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceGridFragment;

public final class AddGridFragmentRunnable implements Runnable {

    public final int pageIndex;

    public final WhaleOnConferencePagerView pagerView;

    public AddGridFragmentRunnable(WhaleOnConferencePagerView pagerView, int i) {
        this.pageIndex = i;
        this.pagerView = pagerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment gets pageIndex + 1, so a runnable made with 2 creates the fragment with 3.
        // addFragment then places it at the end of the list.
        this.pagerView.childPager.addFragment(WhaleOnConferenceGridFragment.newInstance(this.pagerView.conferenceService, this.pagerView.childPagerClient, this.pageIndex + 1));
    }
}
