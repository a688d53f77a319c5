/*
 * Routes a click on an exit-conference dialog button by the type fixed at construction. Type 0
 * dismisses the dialog. Type 1 forwards to the dialog's first listener as the positive button (-1,
 * DialogInterface.BUTTON_POSITIVE). Any other type forwards to the second listener as the negative
 * button (-2, BUTTON_NEGATIVE).
 */
package com.naver.workson.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class ExitConferenceButtonListener implements View.OnClickListener {
    public final int buttonType;
    public final WhaleOnExitConferenceDialog dialog;

    public ExitConferenceButtonListener(WhaleOnExitConferenceDialog whaleOnExitConferenceDialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = whaleOnExitConferenceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogInterface.OnClickListener onClickListener;
        int buttonType = this.buttonType;
        WhaleOnExitConferenceDialog whaleOnExitConferenceDialog2 = this.dialog;
        switch (buttonType) {
            case 0:
                whaleOnExitConferenceDialog2.dismiss();
                return;
            case 1:
                onClickListener = whaleOnExitConferenceDialog2.firstListener;
                // With no listener set the click does nothing, and these branches never dismiss
                // the dialog, so closing it is left to the listener.
                if (onClickListener != null) {
                    onClickListener.onClick(whaleOnExitConferenceDialog2, -1);
                    return;
                }
                return;
            default:
                onClickListener = whaleOnExitConferenceDialog2.secondListener;
                if (onClickListener != null) {
                    onClickListener.onClick(whaleOnExitConferenceDialog2, -2);
                    return;
                }
                return;
        }
    }
}
