/*
 * Dialog button handler that only closes the dialog it was clicked in.
 */
package com.naver.workson.content.waiting;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
