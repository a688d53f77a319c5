/*
 * Dialog button listener that dismisses the terms fragment's current alert; it is used as the
 * positive action of the network-error dialog.
 */
package com.naver.workson.terms;

import android.content.DialogInterface;

public final class TermsDismissListener implements DialogInterface.OnClickListener {
    public final WhaleOnTermsFragment fragment;

    public TermsDismissListener(WhaleOnTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.dismissDialog();
    }
}
