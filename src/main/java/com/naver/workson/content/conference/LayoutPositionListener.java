/*
 * After layout, records the header height on the fragment and moves the floating view near the
 * parent's top-right corner, below the header. It unregisters itself on the first call, so the
 * position is set once.
 */
package com.naver.workson.content.conference;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final float rightMargin;
    public final float topMargin;

    public final WhaleOnConferenceFragment conferenceFragment;

    public LayoutPositionListener(WhaleOnConferenceFragment conferenceFragment, float rightMargin, float topMargin) {
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.conferenceFragment = conferenceFragment;
    }

    @Override
    public void onGlobalLayout() {
        conferenceFragment.headerHeight = conferenceFragment.headerView.getMeasuredHeight();
        conferenceFragment.floatingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Example: a parent width of 1080 with right margin 24 and top margin 16 gives x = 1040,
        // and a header of 120 gives y = 136.
        conferenceFragment.floatingView.setX(((View) conferenceFragment.floatingView.getParent()).getWidth() - rightMargin - topMargin);
        conferenceFragment.floatingView.setY(topMargin + 0 + conferenceFragment.headerHeight);
    }
}
