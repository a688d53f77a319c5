/*
 * Maps a click on a WhaleOnDialog button to the dialog's matching DialogInterface listener,
 * passing the dialog and the standard button id. Type 0 calls the positive listener with -1
 * (BUTTON_POSITIVE). Types 1 and 2 both call the negative listener with -2 (BUTTON_NEGATIVE). Any
 * other type calls the neutral listener with -3 (BUTTON_NEUTRAL).
 */
package com.naver.workson.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class WhaleOnDialogButtonListener implements View.OnClickListener {
    public final int buttonType;
    public final WhaleOnDialog dialog;

    public WhaleOnDialogButtonListener(WhaleOnDialog whaleOnDialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = whaleOnDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WhaleOnDialog dialog;
        DialogInterface.OnClickListener onClickListener;
        switch (this.buttonType) {
            case 0:
                WhaleOnDialog dialog2 = this.dialog;
                onClickListener = dialog2.positiveListener;
                // With no listener set the click does nothing. No branch dismisses the dialog, so
                // closing it is up to the listener.
                if (onClickListener != null) {
                    onClickListener.onClick(dialog2, -1);
                    return;
                }
                return;
            case 1:
                WhaleOnDialog dialog3 = this.dialog;
                onClickListener = dialog3.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog3, -2);
                    return;
                }
                return;
            // Behaves exactly like type 1, so two separate views can both trigger the negative
            // action.
            case 2:
                WhaleOnDialog dialog4 = this.dialog;
                onClickListener = dialog4.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog4, -2);
                    return;
                }
                return;
            default:
                dialog = this.dialog;
                onClickListener = dialog.neutralListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, -3);
                    return;
                }
                return;
        }
    }
}
