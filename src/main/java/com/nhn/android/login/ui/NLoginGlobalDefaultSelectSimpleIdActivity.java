/*
 * Lists the stored simple-login IDs and returns the one the user taps via RESULT_OK with a
 * "selected_id" extra, or opens NLoginGlobalDefaultAddIdActivity to add one. onCreate runs
 * initData before initView, since initView hands the description text and button string from
 * initData to the views. When no ID is stored, the add screen opens from onCreate.
 * isAddIdStartedOnCreate then stops the following onResume, through updateView, from opening it a
 * second time. Results from the add screen are forwarded to this screen's caller, and the screen
 * finishes if the list is still empty after adding.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.nhn.android.login.NLoginGlobalUIManager;
import com.nhn.android.login.data.LoginResult;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.ui.handler.NLoginTabletListViewClickHandler;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdAddButtonView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdDescriptionView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdListView;
import com.nhn.android.login.util.DeviceAppInfo;

import java.util.ArrayList;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringRes;

public class NLoginGlobalDefaultSelectSimpleIdActivity extends NLoginGlobalDefaultActivity  {

	public TextView dpiCheckerView;

	public NLoginTabletSimpleIdListView mSimpleIdListView;
	public NLoginTabletSimpleIdAddButtonView addIdButtonView;
	public NLoginTabletSimpleIdDescriptionView descriptionView;

	public Spanned mDescriptionOfListView;
	public int mResourceDescriptionOfBtnAddId;

	/**
	 * Request code for the add screen; onActivityResult matches it to tell add results apart from
	 * web-view results.
	 */
	public static final int REQUEST_CODE_FOR_ADD_ID = 128;
	/**
	 * Passed to the list view's setConfig in initView; both flags stay false in the code here.
	 */
	public boolean isShowLoggedIdElementChecker = false;
	public boolean isWorkingWhenShowingChecker = false;
	/**
	 * Set when onCreate has already opened the add screen; updateView reads it once and then
	 * clears it.
	 */
	public boolean isAddIdStartedOnCreate = false;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

		// A failed web authentication shows its error title and text and keeps the screen open,
		// since WEBVIEW_ACTIVITY is excluded from the finishing branch below.
		if (requestCode == NLoginGlobalUIManager.LoginRequestCodeType.WEBVIEW_ACTIVITY &&
				resultCode == NLoginGlobalUIManager.LoginResponseCodeType.WEBAUTH_RESULT_FAIL) {
			final String resCode = data.getStringExtra("RESULT_CODE");
			final String resTitle = data.getStringExtra("RESULT_TITLE");
			final String resText = data.getStringExtra("RESULT_TEXT");
			if (DebugConfig.isDebug) {Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "loginResCode:" + resCode + ", resultText:" + resText);}
			showErrorMsg(resTitle, resText);
		}

		// After the add screen returns: if IDs now exist and it sent extras, its selected_id is
		// passed on and this screen finishes; if IDs exist but no data came back, the screen stays
		// to show the list; if none exist, it finishes without a result.
		if(requestCode == REQUEST_CODE_FOR_ADD_ID) {
			try {
				ArrayList<String> simpleidlist = AccountManager.getSimpleIdList();
				if ((simpleidlist != null) && (simpleidlist.size() > 0)) {
					if (data != null && data.getExtras() != null) {
						String selected_id = data.getExtras().getString("selected_id");
						if (DebugConfig.isDebug) { Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "onActivityResult:success"); }
						if (DebugConfig.isDebug) { Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "dataextra:"+ data.getExtras()); }
						if (DebugConfig.isDebug) { Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "selected_id:"+ selected_id); }

						Intent i = new Intent();
						i.putExtra("selected_id", selected_id);
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				} else {
					finish();
				}
				return;
			}catch (Exception e){
				Logger2.instance.logException(e);
			}
			return;
		} else if(requestCode != NLoginGlobalUIManager.LoginRequestCodeType.WEBVIEW_ACTIVITY) {
			finish();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if(DebugConfig.isDebug) { Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "onCreated() "); }
		setContentView(LayoutRes.nloginresource_activity_simple_signin);

		// initData must precede initView, whose setConfig and setDescriptionText calls use the
		// values initData sets.
		initData(savedInstanceState);
		initView();

		// A null or empty ID list sends the user straight to the add screen; errors here are
		// ignored and the list is simply shown.
		try {
			ArrayList<String> simpleidlist = AccountManager.getSimpleIdList();
			if ((simpleidlist == null) || (simpleidlist.size() <= 0)) {
				startAddIdActivity();
				isAddIdStartedOnCreate = true;
			}
		} catch (Exception e) {
		}

		if(DebugConfig.isDebug) {
			dpiCheckerView = (TextView) findViewById(IdRes.nloginresource_common_dpi_checker);
			dpiCheckerView.setText(dpiCheckerView.getText() + "|" + DeviceAppInfo.getApplicationName(mContext));
		}
	}
	// data handling
	public void initData(Bundle savedInstanceState) {
		mResourceDescriptionOfBtnAddId = StringRes.nloginresource_login2regotp_btn_otherid;

		// The string resource goes through String.format with no arguments and is parsed as HTML,
		// so its markup shows as styled text.
		mDescriptionOfListView = Html.fromHtml(String.format(mContext.getString(StringRes.nloginresource_login2regotp_simple_login_desc)));
	}

	public void initView() {
		// POINT: Config - listView
		mSimpleIdListView = (NLoginTabletSimpleIdListView)findViewById(IdRes.nloginresource_simpleid_listview);
		// No current ID is passed here; the first handler returns the effective form of the tapped
		// ID from LoginIdUtil.getEffectiveId, and the second refreshes through updateView.
		mSimpleIdListView.setConfig(this, mDescriptionOfListView, null, isShowLoggedIdElementChecker, isWorkingWhenShowingChecker, false);
		mSimpleIdListView.setListViewClickHandler(new NLoginTabletListViewClickHandler(){

			@Override
			public void run(String loginId) {
				Intent intent = new Intent();
				intent.putExtra("selected_id", LoginIdUtil.getEffectiveId(loginId));
				setResult(Activity.RESULT_OK, intent);
				finish();
			}

		}, new NLoginTabletListViewClickHandler(){

			@Override
			public void run(String loginId) {
				updateView();
			}

		});

		// POINT: Config - OtherID Button
		addIdButtonView = (NLoginTabletSimpleIdAddButtonView)findViewById(IdRes.nloginresource_simpleid_add_btn);
		addIdButtonView.setDescriptionText(mResourceDescriptionOfBtnAddId);
		addIdButtonView.setOnAddBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Adding is refused with a popup when AccountManager says no more simple IDs can
				// be added.
				if (AccountManager.canAddSimpleId(mContext)) {
					startAddIdActivity();
				} else {
					showCannotAddSimpleIdPopup(true);
				}
			}
		});

		// POINT: Config - Description View
		descriptionView = (NLoginTabletSimpleIdDescriptionView)findViewById(IdRes.nloginresource_simpleid_description_view);
	}

	public void startAddIdActivity(){
		Toast.makeText(mContext, "상속받아 구현하세요 : NLoginGlobalDefaultSelectSimpleIdActivity", Toast.LENGTH_SHORT).show();
		// Every extra of this screen's own intent is copied onto the add intent, so keys such as
		// ID or IS_ID_FIELD_ENABLE given to this screen reach the add screen.
		Intent signInIntent = new Intent(this, NLoginGlobalDefaultAddIdActivity.class);
		Intent intent = getIntent();
		if(intent != null && intent.getExtras() != null){
			signInIntent.putExtras(intent.getExtras());
		}
		startActivityForResult(signInIntent, REQUEST_CODE_FOR_ADD_ID);
	}

	@Override
	public void onLoginEventDefaultHandlerForSignInActivity(boolean isSigningIn, LoginType loginType,
			String fullId, LoginResult loginResult) {

		super.onLoginEventDefaultHandlerForSignInActivity(isSigningIn, loginType, fullId, loginResult);
		if(DebugConfig.isDebug) { Logger.debug("NLoginGlobalDefaultSelectSimpleIdActivity", "onLoginEventDefaultHandlerForSignInActivity() isSigningIn?"+isSigningIn+", fullId :"+fullId);}

	}

	@Override
	public void onResume() {
		// Runs before super.onResume. Every return to this screen re-checks the list and reopens
		// add-id while it is empty; the first one after onCreate has opened it does not open it again.
		updateView();
		super.onResume();
	}

	public void updateView() {
		// Launching needs both an empty list and a cleared flag; the flag is reset right after the
		// check whichever way it went, so it suppresses exactly one launch.
		if (AccountManager.getSimpleIdList().size() <= 0 && !isAddIdStartedOnCreate) {
			startAddIdActivity();
		}
		isAddIdStartedOnCreate = false;
		// Refreshes the list, add button and description views; null is passed as the ID, as in
		// setConfig.
		mSimpleIdListView.onResume(null);
		addIdButtonView.onResume();
		descriptionView.onResume();
	}
}
