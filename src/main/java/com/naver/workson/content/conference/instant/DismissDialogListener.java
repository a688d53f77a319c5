/*
 * Dialog button handler that only dismisses the dialog; RoomInfoDelegate uses it as the cancel
 * action.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
