/*
 * Shows the simple sign-in screen: a list of stored accounts, an add-account button, a description
 * and a title bar, all bound in initViews from the layout. Each resume resets the list, button and
 * description, and calls LoginDialogs.startLoginActivity when no account can be read. Picking a
 * list entry passes its id string to requestSimpleLogin. A successful result sets RESULT_OK and
 * finishes, unless an enabled success interceptor takes over. The loginActivityStarted flag is
 * kept across recreation in the saved bundle, so the optional user status check runs only on the
 * first resume.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.naver.login.core.account.NidAccountManager;
import com.naver.login.core.nclicks.NidNClicks;
import com.nhn.android.login.LoginDefine;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdAddButtonView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdDescriptionView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdListView;
import com.nhn.android.login.ui.view.NLoginTabletTitleView;

import java.util.ArrayList;

import unnamed.LoginDialogs;
import unnamed.LoginInterceptor;
import unnamed.LoginMessageHandler;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSession;
import unnamed.R;

public class NLoginGlobalSimpleSignInActivity extends LoginBaseActivity
{
	/**
	 * Set on the first onResume and saved under "IsLoginActivityStarted", so a recreated activity
	 * does not repeat the user status check.
	 */
	public boolean loginActivityStarted = false;
	/**
	 * Read from the launching intent's "check_userstatus" extra in onCreate; false when the extra
	 * is absent.
	 */
	public boolean checkUserStatus = false;

	public NLoginTabletTitleView titleView;
	public NLoginTabletSimpleIdListView simpleIdListView;
	public NLoginTabletSimpleIdAddButtonView addButtonView;
	public NLoginTabletSimpleIdDescriptionView descriptionView;

	/**
	 * Epoch milliseconds of the last accepted add click; the starting 0 lets the first click
	 * through.
	 */
	public long lastAddClickTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.login_global_simplesignin_activity);

		// The create interceptor runs only when one is registered and enabled, and it is called
		// before initViews binds the list, button and title views.
		LoginInterceptor createInterceptor = LoginSession.activityCreateInterceptor;
		if (createInterceptor != null && createInterceptor.isEnabled()) {
			LoginSession.activityCreateInterceptor.intercept(context);
		}

		initViews();
		readCheckUserStatus();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState == null) {
			return;
		}

		loginActivityStarted = savedInstanceState.getBoolean("IsLoginActivityStarted");
	}

	@Override
	public void onResume()
	{
		// Resets the list views before super.onResume. With no readable account this also launches
		// the login screen, and that happens again on every resume while the list stays empty.
		refreshAccountList();

		super.onResume();

		// onRestoreInstanceState runs between onCreate and onResume, so a restored true flag skips
		// this block after recreation.
		if (loginActivityStarted == false) {
			loginActivityStarted = true;

			if (checkUserStatus) {
				requestUserStatusCheck((Activity) context);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean("IsLoginActivityStarted", loginActivityStarted);
	}

	public void readCheckUserStatus()
	{
		checkUserStatus = getIntent().getBooleanExtra("check_userstatus", false);
	}

	public void initViews()
	{
		simpleIdListView = (NLoginTabletSimpleIdListView)findViewById(R.id.SimpleSignInView);
		simpleIdListView.showWithTitle(this, getResources().getString(R.string.simple_signin), null,	false, false);
		simpleIdListView.setHandlers(
			new LoginMessageHandler() {
				@Override
				public void handleMessage(String msg) {
					onSimpleIdSelected(msg);
				}
			},
			new LoginMessageHandler() {
				@Override
				public void handleMessage(String msg) {
					refreshAccountListOf(NLoginGlobalSimpleSignInActivity.this);
				}
			}
		);

		addButtonView = (NLoginTabletSimpleIdAddButtonView)findViewById(R.id.AddButtonView);
		addButtonView.setOnAddClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NidNClicks.getInstance().send("ssi.newaccount");

					long clickTime = System.currentTimeMillis();
					// Clicks within 1500 ms of the last accepted one are dropped. If the last
					// accepted click was at 10000, a click at 11000 is ignored and one at 11600
					// goes through. Only accepted clicks update the stored time, so rapid taps do
					// not extend the wait.
					long lastClickTime = getLastAddClickTime(NLoginGlobalSimpleSignInActivity.this);
					if (clickTime > (lastClickTime + 1500)) {
						if (NidAccountManager.isAbleAddingSimpleLoginAccount(context)) {
							showAddAccountDialog();
						}
						else {
							showAccountLimitMessage(false);
						}

						setLastAddClickTime(NLoginGlobalSimpleSignInActivity.this, System.currentTimeMillis());
					}
				}
			}
		);

		descriptionView = (NLoginTabletSimpleIdDescriptionView)findViewById(R.id.DescriptionView);

		titleView = (NLoginTabletTitleView)findViewById(R.id.TitleView);
		titleView.setBackButtonVisible(LoginDefine.ENABLE_BACK_BUTTON_BY_SIMPLE_LOGIN);
	}

	public void onSimpleIdSelected(String encryptedId)
	{
		requestSimpleLogin(encryptedId, true, loginCallback);
	}

	public void showAddAccountDialog()
	{
		LoginDialogs.startLoginActivity(context, true, null, null, null, false, false);
	}

	@Override
	public void onLoginCompleted(boolean roaming, LoginRequest req, String newID, LoginResult result)
	{
		super.onLoginCompleted(roaming, req, newID, result);

		// A failed result leaves the screen open, and only the superclass handling runs.
		if (result.isSuccess()) {
			setResult(Activity.RESULT_OK);

			LoginInterceptor successInterceptor = LoginSession.loginSuccessInterceptor;
			// An enabled success interceptor replaces finish(), leaving the activity open with
			// RESULT_OK already set.
			if (successInterceptor != null && successInterceptor.isEnabled()) {
				LoginSession.loginSuccessInterceptor.intercept(context);
				return;
			}
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Whatever request returned, the screen closes once no account remains. A
		// SecurityException from the account lookup is treated the same way.
		try {
			if (NidAccountManager.getAccountCount() <= 0) {
				finish();
			}
		}
		catch (SecurityException e) {
			finish();
		}
	}

	public final void refreshAccountList()
	{
		// Any exception from getAccountList is swallowed and leaves ids null, which is handled
		// like an empty list.
		ArrayList<String> ids = null;
		try {
			ids = NidAccountManager.getAccountList();
		}
		catch (Exception e) {
		}

		// The method does not return after launching the login screen, so the views below are
		// still reset.
		if (ids == null || 0 >= ids.size())
			LoginDialogs.startLoginActivity(context, true, null, null, null, false, false);

		simpleIdListView.setExcludedId(null);
		addButtonView.clear();
		descriptionView.refresh();
	}

	public static void refreshAccountListOf(NLoginGlobalSimpleSignInActivity activity) {
		activity.refreshAccountList();
	}

	/**
	 * Returns the stored time so a caller can chain it; the click handler ignores the result.
	 */
	public static long setLastAddClickTime(NLoginGlobalSimpleSignInActivity a, long time) {
		a.lastAddClickTime = time;
		return time;
	}

	public static long getLastAddClickTime(NLoginGlobalSimpleSignInActivity a) {
		return a.lastAddClickTime;
	}
}
