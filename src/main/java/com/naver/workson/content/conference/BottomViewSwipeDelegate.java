/*
 * Lets a swipe-closable container close the bottom view's additional panel.
 */
package com.naver.workson.content.conference;

import android.view.View;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class BottomViewSwipeDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {

    public final WhaleOnConferenceBottomView bottomView;

    public BottomViewSwipeDelegate(WhaleOnConferenceBottomView attachedView) {
        this.bottomView = attachedView;
    }

    @Override
    public boolean canSwipeForClosing() {
        // A swipe may close the panel only while its scroll view is at the top, so a scroll
        // gesture inside the panel is not taken as a close.
        return bottomView.additionalScrollView.getScrollY() == 0;
    }

    @Override
    public void onCloseAnimationStarted() {
        // The shared transparent background is kept while the waiting toast is visible.
        if (bottomView.waitingToast.getVisibility() != View.VISIBLE) {
            bottomView.transparentBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void close() {
        bottomView.additionalContainer.setVisibility(View.GONE);
    }
}
