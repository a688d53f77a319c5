/*
 * Click listener that dismisses the overlay dialog and then runs its confirm action.
 */
package com.naver.workson.widget.dialog;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final WhaleOnOverlayDialog dialog;

    public OverlayClickListener(WhaleOnOverlayDialog whaleOnOverlayDialog) {
        this.dialog = whaleOnOverlayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WhaleOnOverlayDialog whaleOnOverlayDialog = this.dialog;
        whaleOnOverlayDialog.dismiss();
        // The action runs after the dismiss, and confirmAction must be set before any click, or
        // this line throws NullPointerException.
        whaleOnOverlayDialog.confirmAction.run();
    }
}
