/*
 * Dialog button listener that dismisses the dialog on any button. The mode given at construction
 * does not change the outcome, because both branches dismiss.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    public final int mode;

    public DismissDialogListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
