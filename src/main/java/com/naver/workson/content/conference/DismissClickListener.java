/*
 * Dialog button handler that closes the dialog it is attached to.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int actionType;

    public DismissClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each branch, including the default for any other value, only dismisses the dialog, so
        // every actionType gives the same result.
        switch (actionType) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
