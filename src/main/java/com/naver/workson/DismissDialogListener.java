/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.naver.workson;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
