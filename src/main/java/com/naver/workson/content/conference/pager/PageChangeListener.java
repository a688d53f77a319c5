/*
 * Follows swipes on the pager view's ViewPager2 and tells child pages when they come into and
 * leave view. While a drag heads toward a neighbouring page, onPageScrolled calls onShown on that
 * page early and records its index in shownPages. When scrolling goes idle, each recorded page
 * other than the settled one gets onHidden, the settled one gets onShown, and the set shrinks to
 * that page alone. onPageSelected refreshes the menus, sub-video, indicator and, when the child
 * type changes, logging and grid pages.
 */
package com.naver.workson.content.conference.pager;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.pure.WorksOn;

import java.util.HashSet;
import java.util.Iterator;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Position plus offset from the previous onPageScrolled call. Comparing it with the new value
     * gives the scroll direction.
     */
    public float lastScrollPosition;

    public final WhaleOnConferencePagerView pagerView;

    /**
     * Page last treated as entered. It starts at the pager's current item and stops onPageScrolled
     * from calling onShown again for a page it already counts.
     */
    public int currentPage;

    /**
     * 1 while moving toward a higher page, -1 toward a lower one, and 0 at rest or after a
     * selection. onShown fires once per direction change.
     */
    public int scrollDirection;

    /**
     * Integer indexes of pages that got onShown since the last idle state, kept so they can be
     * hidden once scrolling stops.
     */
    public final HashSet shownPages;

    public PageChangeListener(WhaleOnConferencePagerView pagerView) {
        this.pagerView = pagerView;
        this.currentPage = pagerView.viewPager.getCurrentItem();
        this.scrollDirection = 0;
        this.shownPages = new HashSet();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager2.SCROLL_STATE_IDLE, so this block runs only when the pager has
        // settled.
        if (i == 0) {
            WhaleOnConferencePagerView whaleOnConferencePagerView = this.pagerView;
            int itemPageIndex = whaleOnConferencePagerView.viewPager.getCurrentItem();
            this.currentPage = itemPageIndex;
            Iterator it = this.shownPages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Integer num = (Integer) it.next();
                // Pages peeked at but not landed on get onHidden. For example, page 2 is hidden
                // when the user drags toward it and then settles back on 1.
                if (num.intValue() != itemPageIndex) {
                    Fragment videoPartyFragment = whaleOnConferencePagerView.childPager.getFragmentAt(num.intValue());
                    if (videoPartyFragment instanceof WhaleOnConferencePagerChildFragment) {
                        ((WhaleOnConferencePagerChildFragment) videoPartyFragment).onHidden();
                    }
                }
            }
            // The settled page may get a second onShown here if onPageScrolled already showed it
            // during the drag.
            Fragment videoPartyFragment2 = whaleOnConferencePagerView.childPager.getFragmentAt(itemPageIndex);
            if (videoPartyFragment2 instanceof WhaleOnConferencePagerChildFragment) {
                ((WhaleOnConferencePagerChildFragment) videoPartyFragment2).onShown();
            }
            // After the reset only the settled page remains, so the next idle state hides it if
            // the user has moved away.
            this.shownPages.clear();
            this.shownPages.add(Integer.valueOf(itemPageIndex));
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        WhaleOnConferencePagerView whaleOnConferencePagerView = this.pagerView;
        // A zero offset means the pager sits exactly on page i, so the direction resets and no
        // page is entered.
        if (f != 0.0f) {
            // A rising i + f means moving toward i + 1. For example, a previous value of 1.2 and a
            // new position of 1 with offset 0.3 give 1.3 > 1.2.
            if (i + f > this.lastScrollPosition) {
                int i3 = i + 1;
                if (this.scrollDirection != 1 && this.currentPage != i3) {
                    this.scrollDirection = 1;
                    // Bounds check: when i is the last page, there is no page i + 1 to show, but
                    // currentPage still moves to i3.
                    if (whaleOnConferencePagerView.childPager.fragments.size() > i3) {
                        Fragment videoPartyFragment = whaleOnConferencePagerView.childPager.getFragmentAt(i3);
                        if (videoPartyFragment instanceof WhaleOnConferencePagerChildFragment) {
                            ((WhaleOnConferencePagerChildFragment) videoPartyFragment).onShown();
                            this.shownPages.add(Integer.valueOf(i3));
                        }
                    }
                    this.currentPage = i3;
                }
            } else if (this.scrollDirection != -1 && this.currentPage != i) {
                this.scrollDirection = -1;
                // Moving toward a lower page, page i is the one coming into view.
                if (i >= 0) {
                    Fragment videoPartyFragment2 = whaleOnConferencePagerView.childPager.getFragmentAt(i);
                    if (videoPartyFragment2 instanceof WhaleOnConferencePagerChildFragment) {
                        ((WhaleOnConferencePagerChildFragment) videoPartyFragment2).onShown();
                        this.shownPages.add(Integer.valueOf(i));
                    }
                }
                this.currentPage = i;
            }
        } else {
            this.scrollDirection = 0;
        }
        this.lastScrollPosition = i + f;
        // Any scroll closes the menu content unless the menu is in its initial showing.
        if (!whaleOnConferencePagerView.pagerViewClient.isMenuInInitialShowing()) {
            whaleOnConferencePagerView.pagerViewClient.closeMenuContent();
        }
    }

    @Override
    public final void onPageSelected(int i) {
        String str;
        this.scrollDirection = 0;
        WhaleOnConferencePagerView whaleOnConferencePagerView = this.pagerView;
        Fragment videoPartyFragment = whaleOnConferencePagerView.childPager.getFragmentAt(i);
        // With no fragment at i, every update below is skipped, including the indicator.
        if (videoPartyFragment == null) {
            return;
        }
        whaleOnConferencePagerView.pagerViewClient.updateTopMenuTranslation();
        whaleOnConferencePagerView.pagerViewClient.updateBottomMenuTranslation();
        String childTypeOf = WhaleOnConferencePagerView.childTypeOf(videoPartyFragment);
        // Only OVERLAY pages enable the sub-video; every other type disables it.
        boolean equals = childTypeOf.equals("OVERLAY");
        whaleOnConferencePagerView.pagerViewClient.setEnableSubVideo(equals);
        // The event log and grid refresh run only when the child type changes, and only for
        // OVERLAY or GRID. Other types just record the new type.
        if (!childTypeOf.equals(whaleOnConferencePagerView.currentChildType)) {
            whaleOnConferencePagerView.currentChildType = childTypeOf;
            if (childTypeOf.equals("OVERLAY") || childTypeOf.equals("GRID")) {
                if (childTypeOf.equals("OVERLAY")) {
                    str = "in_channel.overlay_view";
                } else {
                    str = "in_channel.grid_view";
                }
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", str, "tap");
                whaleOnConferencePagerView.updateGridPages(whaleOnConferencePagerView.presenter.getMembers());
            }
        }
        // The additional button container's translation is reset to zero on every selection that
        // has a fragment.
        whaleOnConferencePagerView.childPagerClient.updateAdditionalButtonContainerTranslation(0.0f, 0.0f);
        whaleOnConferencePagerView.pagerIndicator.onViewPageSelected(i);
    }
}
