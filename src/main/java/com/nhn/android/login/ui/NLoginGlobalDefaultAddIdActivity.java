/*
 * Collects an ID and password to add a simple-login account, then returns the chosen ID to the
 * caller through setResult with a "selected_id" extra and finishes. onCreate must run initView
 * before initData, because initData sets the visibility of layoutOtherIdLogin, which initView
 * looks up. initData also reads the launching intent's extras for the ID field state, the
 * prefilled ID and an error message. onResume refreshes the list view. Only the first time,
 * tracked in loginActivityStarted, which survives recreation through the saved state bundle, it
 * also prefills the ID and moves focus. Submitting goes through doAddId in the parent and then
 * onClickForAddId here, which starts a normal login; a successful login event or a tap on a listed
 * ID ends the screen with RESULT_OK.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nhn.android.login.NLoginGlobalUIManager;
import com.nhn.android.login.data.LoginResult;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.ui.handler.NLoginTabletListViewClickHandler;
import com.nhn.android.login.ui.view.NLoginGlobalEditView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdListView;
import com.nhn.android.login.util.DeviceAppInfo;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringRes;

/**
 * 간편 id add activity
 */
public class NLoginGlobalDefaultAddIdActivity extends NLoginGlobalDefaultSignInActivity implements View.OnClickListener {

	/** 간편id Add를 위한 전달값이 들어감 Class **/
	public class AddSimpleIdIntentData {
		/**
		 * Extra keys read from the launching intent; initData reads ID, IS_ID_FIELD_ENABLE,
		 * SHOW_SIMPLEID_LISTVIEW and both error message keys.
		 */
		public static final String APP_NAME = "app_name";
		public static final String APP_NAME_FROM_SERVER = "app_name_from_server";
		public static final String CONSUMER_KEY = "consumer_key";
		public static final String ID = "id";
		public static final String IS_ID_FIELD_ENABLE = "is_id_field_enable";
		public static final String SHOW_SIMPLEID_LISTVIEW = "show_simpleid_listview";
		public static final String ERROR_MSG_TITLE = "error_msg_title";
		public static final String ERROR_MSG_TEXT = "error_msg_text";
	}

	/**
	 * Set from the SHOW_SIMPLEID_LISTVIEW extra, default false; decides whether layoutOtherIdLogin
	 * is VISIBLE or GONE.
	 */
	public boolean showSimpleIdListView = false;
	/**
	 * True once onResume has done its one-time prefill and focus; it is saved and restored so a
	 * recreated activity does not redo it and overwrite what the user typed.
	 */
	public boolean loginActivityStarted = false;
	public TextView dpiCheckerView;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// When the parent asks for results to be passed through and the child reports
		// COMMON_RESULT_LOGIN, the child's selected_id is forwarded and this screen finishes
		// without further handling.
		if (mPassActivityResultCode && resultCode == NLoginGlobalUIManager.LoginResponseCodeType.COMMON_RESULT_LOGIN) {
			try {
				Intent i = new Intent();
				i.putExtra("selected_id", data.getStringExtra("selected_id"));
				setResult(resultCode, i);
			} catch (Exception e) {
				Logger2.instance.logException(e);
				setResult(resultCode);
			}
			finish();
			return;
		}

		if (DebugConfig.isDebug) {Logger.debug("NLoginGlobalDefaultAddIdActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);}

		// A failed web authentication carries its error title and text in the result intent; they
		// are shown through showErrorMsg and the screen stays open.
		if (requestCode == NLoginGlobalUIManager.LoginRequestCodeType.WEBVIEW_ACTIVITY &&
				resultCode == NLoginGlobalUIManager.LoginResponseCodeType.WEBAUTH_RESULT_FAIL) {
			final String resCode = data.getStringExtra("RESULT_CODE");
			final String resTitle = data.getStringExtra("RESULT_TITLE");
			final String resText = data.getStringExtra("RESULT_TEXT");
			if (DebugConfig.isDebug) {Logger.debug("NLoginGlobalDefaultAddIdActivity", "loginResCode:" + resCode + ", resultText:" + resText);}
			showErrorMsg(resTitle, resText);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutRes.nloginresource_activity_simple_id_add);
		mContext = this;
		// Starts locked; initData replaces this with the IS_ID_FIELD_ENABLE extra, default true,
		// whenever the activity has an intent.
		mIDFieldChangable = false;

		// initView must come first: initData sets layoutOtherIdLogin's visibility and expects the
		// edit views to exist.
		this.initView(this);
		this.initData();

		if (DebugConfig.isDebug) {
			dpiCheckerView = (TextView) findViewById(IdRes.nloginresource_common_dpi_checker);
			dpiCheckerView.setText(dpiCheckerView.getText() + "|" + DeviceAppInfo.getApplicationName(mContext));
		}

	}

	@Override
	public void onLoginEventDefaultHandlerForSignInActivity(boolean isSigningIn, LoginType loginType,
			String fullId, LoginResult loginResult) {
		if (DebugConfig.isDebug) {Logger.debug("NLoginGlobalDefaultAddIdActivity", "onLoginEventDefaultHandlerForSignInActivity");}
		super.onLoginEventDefaultHandlerForSignInActivity(isSigningIn, loginType, fullId, loginResult);

		if (DebugConfig.isDebug) {
			Logger.debug("NLoginGlobalDefaultAddIdActivity", "isLoginSuccess:" + loginResult.isLoginSuccess());
			Logger.debug("NLoginGlobalDefaultAddIdActivity", "isLoginSuccess - id :" + loginResult.mAccountInfo.mEffectiveId);
			Logger.debug("NLoginGlobalDefaultAddIdActivity", "isLoginSuccess - fullId :" + fullId);
			Logger.debug("NLoginGlobalDefaultAddIdActivity", "isLoginSuccess - nfullId :"+loginResult.mAccountInfo.mNaverFullId);
		}

		// Only a successful login ends the screen, and the result carries the effective ID from
		// the account info, not the fullId argument. A failed login leaves the screen open after
		// the parent's handling, which clears the password field.
		if (loginResult.isLoginSuccess()) {
			Intent i = new Intent();
			i.putExtra("selected_id", loginResult.mAccountInfo.mEffectiveId);
			setResult(Activity.RESULT_OK, i);
			finish();
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState == null)
			return;
		loginActivityStarted = savedInstanceState.getBoolean("IsLoginActivityStarted");
	}

	@Override
	public void onResume() {
		super.onResume();
		updateView();

		// Example: launched with ID extra "abc" and IS_ID_FIELD_ENABLE false, the ID field shows
		// "abc", is disabled, and the password field gets focus; with no ID extra the ID field
		// gets focus and its enabled state is left alone.
		if (!loginActivityStarted) {
			loginActivityStarted = true;
			// 로그인 화면에 ID가 넘어오면 ID Field에 셋팅하고, 비번 칸에 포커스한다.

			NLoginGlobalEditView focusEditView = mEditViewId;
			if (mPassedId != null && mPassedId.length() > 0) {
				mEditViewId.setText(mPassedId);
				mEditViewId.setEnabledGlobalEditView(mIDFieldChangable);
				focusEditView = mEditViewPw;
			}
			focusEditView.setFocus(true);
		}
	}

	/** 테블릿 간편아이디용 **/

	public NLoginTabletSimpleIdListView mSimpleIdListView;
	public LinearLayout layoutOtherIdLogin;
	/**
	 * ID from the ID extra, possibly null; it prefills the ID field and is handed to the list view
	 * in setConfig and on every updateView.
	 */
	public String mPassedId;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("IsLoginActivityStarted", loginActivityStarted);
	}

	@Override
	public void initData() {
		super.initData();

		final Intent intent = getIntent();
		String errorMsgTitle = null;
		String errorMsgText = null;
		if (intent != null) {
			mIDFieldChangable = getIntent().getBooleanExtra(AddSimpleIdIntentData.IS_ID_FIELD_ENABLE, true);
			showSimpleIdListView = getIntent().getBooleanExtra(AddSimpleIdIntentData.SHOW_SIMPLEID_LISTVIEW, false);

			mPassedId = getIntent().getStringExtra(AddSimpleIdIntentData.ID);
			errorMsgTitle = getIntent().getStringExtra(AddSimpleIdIntentData.ERROR_MSG_TITLE);
			errorMsgText = getIntent().getStringExtra(AddSimpleIdIntentData.ERROR_MSG_TEXT);
		}

		if (showSimpleIdListView) {
			layoutOtherIdLogin.setVisibility(View.VISIBLE);
		} else {
			layoutOtherIdLogin.setVisibility(View.GONE);
		}

		// The error is shown only when a text is given; a title alone is ignored.
		if(errorMsgText != null){
			showErrorMsg(errorMsgTitle, errorMsgText);
		}

		mSimpleIdListView = (NLoginTabletSimpleIdListView)findViewById(IdRes.nloginresource_simpleid_listview);
		// Configures the list with the bottom description string and the passed ID.
		mSimpleIdListView.setConfig(this, getResources().getString(StringRes.nloginresource_signin_simple_desc_bottom),mPassedId, false, true);
		// The first handler returns the tapped ID as selected_id with RESULT_OK and closes the
		// screen; the second only refreshes this screen through updateView.
		mSimpleIdListView.setListViewClickHandler(new NLoginTabletListViewClickHandler(){

			@Override
			public void run(String loginId) {
				Intent intent = new Intent();
				intent.putExtra("selected_id", loginId);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}

		}, new NLoginTabletListViewClickHandler(){

			@Override
			public void run(String loginId) {
				updateView();
			}

		});

	}

	public TextView mTvSimpleIdDesc;
	public LinearLayout mLayoutSimpleIdDesc;

	@Override
	public void initView(View.OnClickListener clickListener) {
		super.initView(clickListener);
		// The keyboard's Done action on the password field submits like the login button; other
		// actions return false so their default handling still applies.
		mEditViewPw.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					doAddId();
					return true;
				}
				return false;
			}
		});

		mLayoutSimpleIdDesc = (LinearLayout) findViewById(IdRes.naveroauthlogin_layout_login_desc);
		mTvSimpleIdDesc = (TextView) findViewById(IdRes.naveroauthlogin_textview_login_desc);

		// Must be looked up here, before initData runs, because initData sets its visibility.
		layoutOtherIdLogin = (LinearLayout) findViewById(IdRes.nloginglobal_simple_signin_other_id_login);
	}

	/**
	 * Runs on every onResume and whenever the list view's second handler fires; mSimpleIdListView
	 * is looked up in initData, so this cannot run before onCreate has finished.
	 */
	public void updateView() {
		mSimpleIdListView.onResume(mPassedId);

		mLayoutSimpleIdDesc.setVisibility(View.VISIBLE);
		mTvSimpleIdDesc.setText("적절히 구현해주세요");
	}

	@Override
	public void onClick(View view) {
		// Only the login button submits; mBtnLogin got this activity as its listener through
		// initView.
		if(view == mBtnLogin){
			doAddId();
		}
	}

	@Override
	public void onClickForAddId(String id, String pw) {
		// Group IDs cannot be added here and get a one-button dialog instead; any other ID starts
		// a normal login whose outcome goes to mNaverLoginConnectionCallBack.
		if(LoginIdUtil.isGroupId(id)){
			showConfirmDlgNoTitleOneBtn(mContext, "no group id - 적절한 메시지를 넣어주세요");
		}else{
			tryDoNormalLogin(id, pw, "", "", false, false, true, mNaverLoginConnectionCallBack);
		}
	}

}
