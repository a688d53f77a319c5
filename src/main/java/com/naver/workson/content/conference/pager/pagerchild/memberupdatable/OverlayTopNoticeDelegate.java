package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import com.naver.workson.widget.WhaleOnTopNoticeView;

/**
 * Answers the notice view by forwarding the stop-share alert to pagerChildClient and reporting the root
 * view's width.
 */
public final class OverlayTopNoticeDelegate implements WhaleOnTopNoticeView.Delegate {

    public final WhaleOnConferenceMainOverlayFragment overlayFragment;

    public OverlayTopNoticeDelegate(WhaleOnConferenceMainOverlayFragment overlayFragment) {
        this.overlayFragment = overlayFragment;
    }

    @Override
    public void alertStopMyShare() {
        overlayFragment.pagerChildClient.alertStopMyShare();
    }

    @Override
    public int getMainViewMeasuredWidth() {
        // Measured width is 0 until the root view has gone through a measure pass.
        return overlayFragment.rootView.getMeasuredWidth();
    }
}
