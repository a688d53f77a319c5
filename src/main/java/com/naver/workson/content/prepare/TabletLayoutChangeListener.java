/*
 * Re-runs the fragment's tablet layout setup whenever the observed view changes size.
 */
package com.naver.workson.content.prepare;

import android.view.View;

public final class TabletLayoutChangeListener implements View.OnLayoutChangeListener {
    public final WhaleOnPrepareRoomFragment fragment;

    public TabletLayoutChangeListener(WhaleOnPrepareRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width or height changes count; a pure move such as left 0→10 and right 100→110
        // keeps width 100 and skips the relayout.
        boolean widthChanged = (right - left) != (oldRight - oldLeft);
        boolean heightChanged = (bottom - top) != (oldBottom - oldTop);
        if (widthChanged || heightChanged) {
            fragment.setLayoutAboutTablet(fragment.rootView, fragment.scrollView);
        }
    }
}
