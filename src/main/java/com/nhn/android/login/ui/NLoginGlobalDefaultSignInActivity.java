/*
 * Serves as the base for the sign-in style screens: it finds the ID and password fields, the login
 * button and the two error views. doAddId validates input before handing the ID and password to
 * onClickForAddId, which is empty here and, like initData, is overridden by
 * NLoginGlobalDefaultAddIdActivity. When the app is not on internal storage and the ID is not a
 * group ID, a dialog first warns that simple IDs disappear on reboot and offers to log in anyway
 * or open the app's system settings page. After each login event the password field is cleared and
 * the keyboard hidden.
 */
package com.nhn.android.login.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.nhn.android.login.NLoginGlobalUIManager;
import com.nhn.android.login.data.LoginErrorCode;
import com.nhn.android.login.data.LoginResult;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.ui.handler.NLoginGlobalUIHandler;
import com.nhn.android.login.ui.view.NLoginGlobalEditView;
import com.nhn.android.login.ui.view.NLoginGlobalSignInErrorView;

import unnamed.IdRes;
import unnamed.StringRes;

public class NLoginGlobalDefaultSignInActivity extends NLoginGlobalDefaultActivity {

	public NLoginGlobalEditView mEditViewId;
	public NLoginGlobalEditView mEditViewPw;
	public boolean mIDFieldChangable;

	public Button mBtnLogin;

	public void doAddId() {
		final String id = mEditViewId.getText().toString();
		// The checks run on the normalized ID, and only that form is passed on.
		String loginId = LoginIdUtil.normalizeId(id);
		final String password = mEditViewPw.getText().toString();

		// Checks run in order: empty ID, empty password, then whether AccountManager accepts this
		// ID; the first failure focuses its field or shows its message, and nothing is submitted.
		if (loginId.length() == 0) {
			mEditViewId.setFocus(true);
			showErrorNoIdMsg(LoginErrorCode.NORMAL_SIGNIN_INPUT_USERNAME);
		} else if (password.length() == 0) {
			mEditViewPw.setFocus(true);
			showErrorMsg(LoginErrorCode.NORMAL_SIGNIN_INPUT_PASSWORD);
		} else if (AccountManager.isAddableId(mContext, loginId)) {

			removeErrorMsg();
			// 비번 초기화
			if (mEditViewPw != null) {
				// The password was already read into password, so clearing the field does not
				// affect the submission.
				mEditViewPw.setText("");
			}
			// Group IDs and apps on internal storage skip the storage warning and submit right
			// away.
			if (LoginIdUtil.isGroupId(loginId) || AccountManager.isAppOnInternalStorage(mContext)) {
				onClickForAddId(loginId, password);
			} else {
				DialogInterface.OnClickListener btnClickHandler = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {
						onClickForAddId(loginId, password);
					}
				};

				final String appPkgPackageName = mContext.getPackageName();
				showMoveAppDialog(appPkgPackageName, loginId, password, btnClickHandler);
			}

		} else {
			// An ID that AccountManager will not accept gets the cannot-add popup.
			showCannotAddSimpleIdPopup(true);
		}
	}

	public void initData() {
	}

	public void initView(View.OnClickListener loginOnClickListener) {
		mEditViewId = (NLoginGlobalEditView)findViewById(IdRes.nloginglobal_normal_signin_textview_id);
		mEditViewPw = (NLoginGlobalEditView)findViewById(IdRes.nloginglobal_normal_signin_textview_pw);

		mBtnLogin = (Button)findViewById(IdRes.nloginglobal_normal_signin_bt_signin);

		// Removing the transformation method shows the button label exactly as in the resource,
		// for example without all-caps.
		mBtnLogin.setTransformationMethod(null);
		mBtnLogin.setOnClickListener(loginOnClickListener);

		// initialize error-message-text
		try {
			// If the cast fails, the error view field is left null.
			mErrorTextView = (NLoginGlobalSignInErrorView)findViewById(IdRes.nloginglobal_normal_signin_error_msg);
		} catch (Exception e) {
			mErrorTextView = null;
		}

		try {
			mNoIdErrorTextView = (NLoginGlobalSignInErrorView)findViewById(IdRes.nloginglobal_normal_signin_error_msg_noid);
		} catch (Exception e) {
			mNoIdErrorTextView = null;
		}

	}

	public void onClickForAddId(String id, String pw) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final NLoginGlobalUIHandler uiHandler = LoginEnvironment.uiHandler;
		// The global UI handler runs against this context only when it is set and reports ready.
		if (uiHandler != null && uiHandler.getReadyStatus()) {
			LoginEnvironment.uiHandler.run(mContext);
		}
	}

	@Override
	public void onLoginEventDefaultHandlerForSignInActivity(boolean isSigningIn, LoginType loginType,
			String fullId, LoginResult loginResult) {
		super.onLoginEventDefaultHandlerForSignInActivity(isSigningIn, loginType, fullId, loginResult);

		// Every login event, successful or not, clears the password and hides the keyboard.
		mEditViewPw.setText("");
		NLoginGlobalUIManager.hideKeyboard(mContext, mEditViewPw);
	}

	public void showInstalledAppDetails(String packageName) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package: URI opens the system details page for this app.
		intent.setData(Uri.parse("package:" + packageName));
		startActivity(intent);
	}

	public void showMoveAppDialog(String appPackageName, String loginId, String password,
			DialogInterface.OnClickListener btnClickHandler) {
		final String messageTxt = mContext.getString(StringRes.nloginglobal_simple_id_disappeared_when_reboot);

		// The button labelled nloginglobal_common_just_login runs btnClickHandler, which submits;
		// the one labelled nloginglobal_simple_use_simple_signin opens the app's settings page
		// instead.
		showConfirmDlg(mContext, null, messageTxt, StringRes.nloginglobal_common_just_login,
				btnClickHandler, StringRes.nloginglobal_simple_use_simple_signin, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				showInstalledAppDetails(appPackageName);
			}
		});

	}

}
