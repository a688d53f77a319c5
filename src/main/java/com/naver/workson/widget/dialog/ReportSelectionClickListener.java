/*
 * Handles report-selection clicks with one listener: kind 0 dismisses the target
 * ReportSelectionDialog, and any other kind casts the target to ReportSelectionAdapter and reports
 * the clicked row.
 */
package com.naver.workson.widget.dialog;

import android.view.View;

public final class ReportSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReportSelectionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ReportSelectionDialog dialog = (ReportSelectionDialog) this.target;
                dialog.dismiss();
                break;
            default:
                final ReportSelectionAdapter adapter = (ReportSelectionAdapter) this.target;
                if (adapter.itemSelectedListener != null) {
                    // The row position comes from the view's tag, which must hold an Integer; a
                    // null tag fails on unboxing.
                    adapter.itemSelectedListener.onClick(adapter.dialog, (int) view.getTag());
                }
                break;
        }
    }
}
