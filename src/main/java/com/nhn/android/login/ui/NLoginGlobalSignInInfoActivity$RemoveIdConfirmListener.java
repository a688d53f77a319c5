/*
 * Handles confirmation of an id removal: when the dialog button is pressed, it passes the stored
 * id, true and the screen's login callback to the sign-in activity's removeId.
 */
package com.nhn.android.login.ui;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener for removing id
 */
public class NLoginGlobalSignInInfoActivity$RemoveIdConfirmListener implements DialogInterface.OnClickListener {

    public final NLoginGlobalSignInInfoActivity activity;
    public final String id;

    public NLoginGlobalSignInInfoActivity$RemoveIdConfirmListener(NLoginGlobalSignInInfoActivity activity, String id) {
        super();

        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.removeId(id, true, activity.loginCallback);
    }
}
