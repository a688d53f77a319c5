/*
 * Runnable that sets the member selection dialog's container width to a dimension in pixels, then
 * sizes the dialog window.
 */
package com.naver.workson.widget.dialog;

import android.view.ViewGroup;
import android.view.Window;

import unnamed.DimenResourceIds;

public final class MemberSelectionResizeTask implements Runnable {
    public final WhaleOnMemberSelectionDialog dialog;

    public MemberSelectionResizeTask(WhaleOnMemberSelectionDialog whaleOnMemberSelectionDialog) {
        this.dialog = whaleOnMemberSelectionDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnMemberSelectionDialog whaleOnMemberSelectionDialog = this.dialog;
        ViewGroup.LayoutParams layoutParams = whaleOnMemberSelectionDialog.container.getLayoutParams();
        layoutParams.width = whaleOnMemberSelectionDialog.getContext().getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_member_alert_width);
        whaleOnMemberSelectionDialog.container.setLayoutParams(layoutParams);
        Window window = whaleOnMemberSelectionDialog.getWindow();
        // With no window, only the container width changes.
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The window wraps its content unless the pixel
        // width equals -1, in which case it fills the parent width. The height always wraps.
        window.setLayout(whaleOnMemberSelectionDialog.getContext().getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_member_alert_width) != -1 ? -2 : -1, -2);
    }
}
