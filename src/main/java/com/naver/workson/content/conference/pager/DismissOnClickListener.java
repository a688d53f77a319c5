/*
 * Dialog button listener that dismisses its dialog on click. The type passed to the constructor
 * picks a switch branch, but every branch ends in the same dismiss.
 */
package com.naver.workson.content.conference.pager;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    /**
     * Any int is accepted. Both 0 and every other value lead to a plain dismiss.
     */
    public final int type;

    public DismissOnClickListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
