/*
 * Runnable that sets the exit-conference dialog's container width to a dimension resource
 * converted to whole pixels.
 */
package com.naver.workson.widget.dialog;

import android.view.ViewGroup;

import unnamed.DimenResourceIds;

public final class ExitConferenceResizeTask implements Runnable {
    public final WhaleOnExitConferenceDialog dialog;

    public ExitConferenceResizeTask(WhaleOnExitConferenceDialog whaleOnExitConferenceDialog) {
        this.dialog = whaleOnExitConferenceDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnExitConferenceDialog whaleOnExitConferenceDialog = this.dialog;
        // The params object is read, changed and set back, because setLayoutParams is what
        // requests a new layout with the new width.
        ViewGroup.LayoutParams layoutParams = whaleOnExitConferenceDialog.container.getLayoutParams();
        layoutParams.width = whaleOnExitConferenceDialog.getContext().getResources().getDimensionPixelSize(DimenResourceIds.works_on_exit_alert_container_width);
        whaleOnExitConferenceDialog.container.setLayoutParams(layoutParams);
    }
}
