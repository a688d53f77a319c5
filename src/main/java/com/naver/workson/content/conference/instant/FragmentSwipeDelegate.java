/*
 * Lets the swipe-closable container close the camera effect fragment with a downward swipe that
 * starts on the header. Touches inside the header's on-screen bounds may be intercepted. Touches
 * elsewhere are locked so the content below keeps them. Closing is forwarded to the fragment's
 * delegate.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class FragmentSwipeDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {

    public final WhaleOnConferenceCameraEffectFragment fragment;

    public FragmentSwipeDelegate(WhaleOnConferenceCameraEffectFragment f) {
        this.fragment = f;
    }

    // Touch interception is locked for touches outside the header area.
    @Override
    public final boolean isInterceptTouchEventLocked(float x, float y) {
        int[] location = new int[2];
        fragment.headerContainer.getLocationOnScreen(location);

        float layoutX = location[0];
        float layoutY = location[1];
        float layoutWidth = fragment.headerContainer.getWidth();
        float layoutHeight = fragment.headerContainer.getHeight();

        // The bounds are exclusive, so a touch exactly on the header's edge counts as outside and
        // stays locked. For example, a header at x 0 with width 300 accepts x values strictly
        // between 0 and 300.
        return !(layoutX < x &&
                x < layoutX + layoutWidth &&
                layoutY < y &&
                y < layoutY + layoutHeight);
    }

    @Override
    public final boolean canSwipeForClosing() {
        return true;
    }

    @Override
    public final boolean isDownSwipeForClosing() {
        return true;
    }

    @Override
    public final void close() {
        fragment.delegate.close();
    }
}
