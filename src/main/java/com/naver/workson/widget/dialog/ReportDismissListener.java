/*
 * When the popup closes, restores the activity window's saved soft input mode, forwards the event
 * to the dialog's own dismiss listener if one is set, and then dismisses the report dialog.
 */
package com.naver.workson.widget.dialog;

import android.widget.PopupWindow;

public final class ReportDismissListener implements PopupWindow.OnDismissListener {
    public final WhaleOnReportDialog dialog;

    public ReportDismissListener(WhaleOnReportDialog whaleOnReportDialog) {
        this.dialog = whaleOnReportDialog;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        WhaleOnReportDialog whaleOnReportDialog = this.dialog;
        // Done first, so the window's keyboard mode is back before the forwarded listener runs.
        whaleOnReportDialog.activity.getWindow().setSoftInputMode(whaleOnReportDialog.savedSoftInputMode);
        PopupWindow.OnDismissListener onDismissListener = whaleOnReportDialog.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        whaleOnReportDialog.dismiss();
    }
}
