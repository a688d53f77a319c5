/*
 * Shows the soft keyboard for the report dialog's extra input field when the watched view gains
 * focus, and hides it when focus leaves.
 */
package com.naver.workson.widget.dialog;

import android.view.View;

import com.naver.workson.utils.WhaleOnViewUtils;

public final class ReportFocusChangeListener implements View.OnFocusChangeListener {
    public final WhaleOnReportDialog dialog;

    public ReportFocusChangeListener(WhaleOnReportDialog whaleOnReportDialog) {
        this.dialog = whaleOnReportDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        WhaleOnReportDialog whaleOnReportDialog = this.dialog;
        if (hasFocus) {
            // Always targets extraInputField, whichever view reported the change.
            WhaleOnViewUtils.showIme(whaleOnReportDialog.extraInputField);
        } else {
            WhaleOnViewUtils.hideIme(whaleOnReportDialog.extraInputField);
        }
    }
}
