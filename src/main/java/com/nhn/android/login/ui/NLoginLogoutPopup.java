/*
 * Shows a logout dialog fragment for one user and hands it the context, the user id, the logout
 * callback and a back-key listener. The context and callback sit in static fields shared by every
 * instance, so building a second popup replaces them. destroy() nulls both and also calls the
 * dialog fragment's static destroy.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.nhn.android.login.callback.LogoutEventCallBack;

public class NLoginLogoutPopup {
	public static final int LOGOUT_ONLY = 100;
	public static final int DELETE_TOKEN = 200;
	public static final int DELETE_ALL_TOKEN = 300;

	public String userId;
	public static Context context;
	public static LogoutEventCallBack logoutEventCallBack;

	public NLoginLogoutPopup(Context context_, String userId, String redirectUrl, LogoutEventCallBack callback) {
		context = context_;
		this.userId = userId;
		logoutEventCallBack = callback;
	}

	/**
	 * On the key-down of Back, this dismisses the dialog and clears the shared static state.
	 * Returning false still lets the key reach any other handlers.
	 */
	public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					arg0.dismiss(); // close dialog
					destroy();
				}
			}
			return false;
		} // end onKey
	};

	public void showLogoutPopup(String text) {
		// The stored context must be an Activity, because it is cast to reach the fragment
		// manager.
		FragmentManager fm = ((Activity) context).getFragmentManager();
		NLoginGlobalLogoutDialogFragment logoutDialogFragment = new NLoginGlobalLogoutDialogFragment();
		logoutDialogFragment.init(context, userId, logoutEventCallBack, keyListener);
		logoutDialogFragment.show(fm, "logoutDialog");
	}

	public static void destroy() {
		context = null;
		logoutEventCallBack = null;
		NLoginGlobalLogoutDialogFragment.destroy();
	}
}
