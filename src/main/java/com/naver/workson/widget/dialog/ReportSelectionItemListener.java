/*
 * Handles a pick in the report type selection dialog. A valid position becomes the report dialog's
 * selected type, its label is shown, the OK button state is refreshed and the selection dialog
 * closes.
 */
package com.naver.workson.widget.dialog;

import android.app.Dialog;
import android.util.Pair;

import java.util.ArrayList;

public final class ReportSelectionItemListener implements ReportSelectionDialog.OnItemClickListener {
    public final WhaleOnReportDialog dialog;

    public ReportSelectionItemListener(WhaleOnReportDialog whaleOnReportDialog) {
        this.dialog = whaleOnReportDialog;
    }

    @Override // com.naver.workson.widget.dialog.ReportSelectionDialog.OnItemClickListener
    public final void onClick(Dialog dialog, int position) {
        WhaleOnReportDialog whaleOnReportDialog = this.dialog;
        ArrayList arrayList = whaleOnReportDialog.reportTypes;
        // An out-of-range position, such as -1, is ignored and leaves the selection dialog open.
        if (position >= 0 && position < arrayList.size()) {
            whaleOnReportDialog.selectedTypeIndex = position;
            // Each report type is a Pair whose first value is the label text.
            whaleOnReportDialog.problemTypeNameText.setText((CharSequence) ((Pair) arrayList.get(position)).first);
            whaleOnReportDialog.updateOkButton();
            dialog.dismiss();
        }
    }
}
