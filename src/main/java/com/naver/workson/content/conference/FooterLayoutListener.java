/*
 * One-shot global layout listener that, once the footer is measured, shows as many footer items as
 * the width allows. It is based on the footer item minimum width dimension.
 */
package com.naver.workson.content.conference;

import android.view.View;
import android.view.ViewTreeObserver;

import unnamed.DimenResourceIds;

public final class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnConferenceFragment fragment;

    public FooterLayoutListener(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    // Hides the footer items that do not fit into the measured footer width
    @Override
    public void onGlobalLayout() {
        // Removed before anything else, so it runs once per registration even when it returns
        // early below.
        fragment.footerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // getResources needs an attached fragment, so a detached fragment skips the resize.
        if(!fragment.isAdded())
            return;

        int width = fragment.footerContainer.getWidth();
        // With minItemWidth 40 px: width 360 or more shows items one to three, 280 to 359 shows
        // the first two, 240 to 279 only the first, and below 240 none.
        float minItemWidth = fragment.getResources().getDimensionPixelOffset(DimenResourceIds.works_on_conference_footer_item_container_min_width);

        if(width >= 9 * minItemWidth) {
            fragment.footerItemFirst.setVisibility(View.VISIBLE);
            fragment.footerItemSecond.setVisibility(View.VISIBLE);
            fragment.footerItemThird.setVisibility(View.VISIBLE);
            // Even at full width, the fourth item appears only when footerItemFourthAvailable is
            // set.
            fragment.footerItemFourth.setVisibility(fragment.footerItemFourthAvailable ? View.VISIBLE : View.GONE);
        } else if(width >= 7 * minItemWidth) {
            fragment.footerItemFirst.setVisibility(View.VISIBLE);
            fragment.footerItemSecond.setVisibility(View.VISIBLE);
            fragment.footerItemThird.setVisibility(View.GONE);
            fragment.footerItemFourth.setVisibility(View.GONE);
        } else if(width >= 6 * minItemWidth) {
            fragment.footerItemFirst.setVisibility(View.VISIBLE);
            fragment.footerItemSecond.setVisibility(View.GONE);
            fragment.footerItemThird.setVisibility(View.GONE);
            fragment.footerItemFourth.setVisibility(View.GONE);
        } else {
            fragment.footerItemFirst.setVisibility(View.GONE);
            fragment.footerItemSecond.setVisibility(View.GONE);
            fragment.footerItemThird.setVisibility(View.GONE);
            fragment.footerItemFourth.setVisibility(View.GONE);
        }
    }
}
