/*
 * Hosts NLoginGlobalLogoutDialog inside a DialogFragment so it survives recreation. init must run
 * before the dialog is created; it stores the caller's context, callback and key listener in
 * static fields, and the login id in the instance. onCreateDialog passes these into the dialog,
 * and destroy clears the statics.
 */
package com.nhn.android.login.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import com.nhn.android.login.callback.LogoutEventCallBack;

public class NLoginGlobalLogoutDialogFragment extends DialogFragment {

    public static final int LOGOUT_ONLY = 100;

    public static final int DELETE_TOKEN = 200;

    public static final int DELETE_ALL_TOKEN = 300;

    /**
     * These fields are static, so each init overwrites them for every instance; they persist
     * across fragment recreation in the same process until destroy runs.
     */
    public static Context context = null;

    public static LogoutEventCallBack logoutCallBack = null;

    public static DialogInterface.OnKeyListener keyListener = null;

    public NLoginGlobalLogoutDialog logoutDialog = null;

    /**
     * Only this per-instance value goes through saved state, under the key "loginId".
     */
    public String loginId = null;

    public static void destroy() {
        context = null;
        logoutCallBack = null;
        keyListener = null;
    }

    public void init(Context context, String loginId,
            LogoutEventCallBack logoutCallBack, DialogInterface.OnKeyListener keyListener) {
        this.context = context;
        this.loginId = loginId;
        this.logoutCallBack = logoutCallBack;
        this.keyListener = keyListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation, init has not run on the new instance, so the id comes back from the
        // bundle; a value set by init is never replaced.
        if (loginId == null && savedInstanceState != null) {
            loginId = savedInstanceState.getString("loginId");
        }
        logoutDialog = new NLoginGlobalLogoutDialog(getActivity());
        logoutDialog.setPopupListener(context, loginId, logoutCallBack);
        logoutDialog.setOnKeyListener(keyListener);
        Window window = logoutDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before content is set, which the dialog does later in
        // its own onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return logoutDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("loginId", loginId);
    }
}
