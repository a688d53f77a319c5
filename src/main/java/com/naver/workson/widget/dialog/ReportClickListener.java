/*
 * Click handler for the report dialog, with its action fixed by the button type given at
 * construction. Type 0 dismisses the dialog. Type 1 forces the soft keyboard up for the extra
 * input field. Type 2 asks the delegate to add a screenshot. Any other type removes the attachment
 * named by the clicked view's tag.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.text.TextUtils;
import android.view.View;

import com.naver.workson.utils.WhaleOnViewUtils;

import java.util.ArrayList;


public final class ReportClickListener implements View.OnClickListener {
    public final int buttonType;
    public final WhaleOnReportDialog dialog;

    public ReportClickListener(WhaleOnReportDialog whaleOnReportDialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = whaleOnReportDialog;
    }

    // Removes the attachment whose tag matches the clicked view; the last one is replaced by the screenshot placeholder.
    static void removeAttachment(WhaleOnReportDialog whaleOnReportDialog, View view) {
        ArrayList arrayList = whaleOnReportDialog.attachments;
        String tag = (String) view.getTag();
        // Scans in order and acts only on the first item whose tag equals the view's.
        // TextUtils.equals treats two nulls as equal.
        for (int i = 0; i < arrayList.size(); i++) {
            ReportTaggedItem reportTaggedItem = (ReportTaggedItem) arrayList.get(i);
            if (TextUtils.equals(tag, reportTaggedItem.tag)) {
                // The last item is swapped for a placeholder rather than just removed, so the list
                // never becomes empty. For example, deleting b from [a, b] removes index 1, while
                // deleting a from [a] leaves [placeholder]. The row keeps its index but changes
                // kind, so notifyItemChanged rebinds it.
                if (arrayList.size() == 1) {
                    arrayList.remove(i);
                    arrayList.add(new ReportTaggedItem(WhaleOnReportDialog.screenshotTitle));
                    ReportAttachmentAdapter recyclerAdapter = whaleOnReportDialog.attachmentAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(i);
                    }
                } else {
                    arrayList.remove(i);
                    ReportAttachmentAdapter recyclerAdapter2 = whaleOnReportDialog.attachmentAdapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyItemRemoved(i);
                    }
                }
                whaleOnReportDialog.updateOkButton();
                return;
            }
        }
        // The OK button is refreshed even when no tag matched.
        whaleOnReportDialog.updateOkButton();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.buttonType) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                WhaleOnViewUtils.showImeForce(this.dialog.extraInputField);
                return;
            case 2:
                this.dialog.delegate.onAddScreenshotClicked();
                return;
            default:
                removeAttachment(this.dialog, view);
                return;
        }
    }
}
