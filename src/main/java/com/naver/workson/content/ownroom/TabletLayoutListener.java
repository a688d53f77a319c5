/*
 * Layout-change hook that re-applies the fragment's tablet layout to its root and scroll container
 * when the view's size changes.
 */
package com.naver.workson.content.ownroom;

import android.view.View;

public final class TabletLayoutListener implements View.OnLayoutChangeListener {
    public final WhaleOnOwnRoomFragment fragment;

    public TabletLayoutListener(WhaleOnOwnRoomFragment _fragment) {
        this.fragment = _fragment;
    }

    /**
     * Example: bounds move from (0,0,100,200) to (10,0,110,200). The width stays 100 and the
     * height stays 200, so the call returns without doing anything.
     */
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Re-apply the tablet layout only when the size actually changed
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        this.fragment.setLayoutAboutTablet(this.fragment.rootView, this.fragment.scrollContainer);
    }
}
