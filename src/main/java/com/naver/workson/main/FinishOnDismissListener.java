/*
 * Dialog dismiss listener that hands every dismissal to the main fragment's
 * finishWhaleOnIfNoFragment, whatever the kind.
 */
package com.naver.workson.main;

import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final WhaleOnMainFragment fragment;

    public FinishOnDismissListener(int kind, WhaleOnMainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.finishWhaleOnIfNoFragment();
    }

}
