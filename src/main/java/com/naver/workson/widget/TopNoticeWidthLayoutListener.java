/*
 * One-shot global layout listener that limits the top notice width once its root view has been
 * measured. The measured width is capped at a maximum dimension chosen by isMyVideoShare, then
 * reduced further so the minimum start and end margins fit inside the main view's width. The
 * root's layout params change only when one of these limits applies.
 */
package com.naver.workson.widget;

import android.view.ViewTreeObserver;

import unnamed.DimenResourceIds;

public final class TopNoticeWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean isMyVideoShare;
    public final WhaleOnTopNoticeView topNoticeView;

    public TopNoticeWidthLayoutListener(WhaleOnTopNoticeView topNoticeView, boolean isMyVideoShare) {
        super();
        this.isMyVideoShare = isMyVideoShare;
        this.topNoticeView = topNoticeView;
    }

    @Override
    public final void onGlobalLayout() {
        WhaleOnTopNoticeView topNoticeView = this.topNoticeView;
        // Removed first so that the requestLayout below cannot run this listener again; it acts on
        // one layout pass only.
        topNoticeView.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (topNoticeView.getContext() != null) {
            int maxWidth = topNoticeView.getResources().getDimensionPixelSize(
                    isMyVideoShare ? DimenResourceIds.works_on_overlay_share_notice_width_max_for_my_video_share
                            : DimenResourceIds.works_on_overlay_share_notice_width_max);
            int marginStartEndMin = topNoticeView.getResources().getDimensionPixelSize(
                    DimenResourceIds.works_on_overlay_share_notice_margin_start_end_min);
            int measuredWidth = topNoticeView.rootView.getMeasuredWidth();
            boolean exceedsMax = measuredWidth > maxWidth;
            int targetWidth = exceedsMax ? maxWidth : measuredWidth;
            int mainViewWidth = topNoticeView.delegate.getMainViewMeasuredWidth();
            boolean needsResize;
            // A main view not measured yet (or no delegate) gives 0: no margin is kept then.
            if (mainViewWidth > marginStartEndMin * 2 && mainViewWidth - targetWidth < marginStartEndMin * 2) {
                targetWidth = mainViewWidth - marginStartEndMin * 2;
                needsResize = true;
            } else {
                // Otherwise only the maximum cap applies; a measured width within both limits
                // leaves the layout untouched.
                needsResize = exceedsMax;
            }

            if (needsResize) {
                topNoticeView.rootView.getLayoutParams().width = targetWidth;
                topNoticeView.rootView.requestLayout();
            }
        }
    }
}
