/*
 * Dialog button handler that acts only if its request is still the activity's current one, then
 * dismisses the dialog either way.
 */
package com.naver.workson;

import android.content.DialogInterface;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final WhaleOnMainActivity activity;

    /** Request code when this click listener is created. */
    public final int requestCode;


    public final Object data;


    public ActionDialogClickListener(WhaleOnMainActivity activity, int requestCode, Object data, int type) {
        this.type = type;
        this.activity = activity;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Type 0 expects data to be the study code String and opens that study. Any other type
        // expects a PendingJoinRunnable and runs it, so mismatched data fails the cast with a
        // ClassCastException.
        switch (type) {
            case 0:
                String studyCode = (String) data;
                if (activity.isCurrentRequest(requestCode)) {
                    activity.openStudyByCode(studyCode);
                }
                dialog.dismiss();
                return;


            default:
                PendingJoinRunnable runnable = (PendingJoinRunnable) data;
                if (activity.isCurrentRequest(requestCode)) {
                    runnable.run();
                }
                dialog.dismiss();
                return;

        }

    }
}
