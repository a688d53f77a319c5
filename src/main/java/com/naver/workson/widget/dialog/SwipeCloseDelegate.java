/*
 * Lets a swipe-closable container close a ReportSelectionDialog: every swipe is allowed to close
 * it, nothing happens when the close animation starts, and close just dismisses the dialog.
 */
package com.naver.workson.widget.dialog;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class SwipeCloseDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {
    public final ReportSelectionDialog dialog;

    public SwipeCloseDelegate(ReportSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean canSwipeForClosing() {
        return true;
    }

    @Override
    public final void onCloseAnimationStarted() {
    }

    @Override
    public final void close() {
        this.dialog.dismiss();
    }
}
