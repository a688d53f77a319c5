/*
 * Shows a short toast for a string resource id on the view's context, packaged as a Runnable so it
 * can be posted to a thread with a looper.
 */
package com.naver.workson.widget;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final WhaleOnFloatingView view;
    public final int messageResId;

    public ToastRunnable(WhaleOnFloatingView view, int messageResId) {
        this.view = view; this.messageResId = messageResId;
    }

    @Override
    public void run() {
        final WhaleOnFloatingView v = view;
        final int messageResId = this.messageResId;
        Toast.makeText(v.getContext(), messageResId, Toast.LENGTH_SHORT).show();
    }
}
