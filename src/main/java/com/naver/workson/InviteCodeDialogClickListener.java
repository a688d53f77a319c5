/*
 * Confirm handler for the password prompt. It reads the typed text when clicked and hands it, with
 * the stored room id and flag, to the activity's password verification, passing 0 as the last
 * argument where the study-password path passes 1.
 */
package com.naver.workson;

import android.content.DialogInterface;
import android.widget.EditText;

import com.naver.workson.main.WhaleOnMainFragment;

public final class InviteCodeDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText inputField;
    public final WhaleOnMainFragment fragment;
    public final String roomId;
    public final boolean autoJoin;
    public final WhaleOnMainActivity activity;

    public InviteCodeDialogClickListener(WhaleOnMainActivity activity, EditText inputField, WhaleOnMainFragment fragment, String roomId, boolean autoJoin) {
        this.inputField = inputField;
        this.fragment = fragment;
        this.roomId = roomId;
        this.autoJoin = autoJoin;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The text is read at click time rather than at construction, so it reflects what the user
        // typed; an empty field is passed on as an empty string.
        String password = this.inputField.getText().toString();
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        this.activity.verifyPasswordInvitation(this.fragment, this.roomId, password, this.autoJoin, 0);
    }

}
