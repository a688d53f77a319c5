/*
 * Static helpers for the login screens: they detect whether a login screen is on top of a task,
 * show or hide the soft keyboard, and launch the sign-in, one-time-number, simple-ID, social-token
 * and in-app browser screens. Most launchers use a DebugConfig override class when one is set and
 * the built-in activity otherwise. They cast the given Context to Activity and start it for a
 * result, using the codes in LoginRequestCodeType. isAlreadyRunLoginActivity depends on the
 * class-name matching in isLoginActivity, and the shared static mUrlHandler, when set, replaces
 * the in-app browser in startWebviewActivity.
 */
package com.nhn.android.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nhn.android.login.callback.LogoutEventCallBack;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginMessage;
import com.nhn.android.login.proguard.SnsType;
import com.nhn.android.login.ui.NLoginGlobalNormalSignInActivity;
import com.nhn.android.login.ui.NLoginGlobalOneTimeLoginNumHelpActivity;
import com.nhn.android.login.ui.NLoginGlobalOneTimeLoginNumViewActivity;
import com.nhn.android.login.ui.NLoginGlobalSimpleIdAddActivity;
import com.nhn.android.login.ui.NLoginLogoutPopup;
import com.nhn.android.login.ui.activity.sns.NLoginWithFacebook;
import com.nhn.android.login.ui.activity.sns.NLoginWithLine;
import com.nhn.android.login.ui.activity.sns.NLoginWithWeibo;
import com.nhn.android.login.ui.webview.NLoginInAppBrowserActivity;
import com.nhn.android.login.ui.webview.external.NLoginPostProcessContext;
import com.nhn.android.login.ui.webview.external.NLoginUrlHandler;
import com.nhn.android.login.util.DeviceAppInfo;

import java.util.List;

import unnamed.StringUtils;

public class NLoginGlobalUIManager {
	
	/**
	 * Request codes passed to startActivityForResult, which callers compare in onActivityResult;
	 * they are public, non-final statics, so any code can reassign them.
	 */
	public static final class LoginRequestCodeType {
		public static int ACTIVITYCODE_OTN_VIEW = 200;
		public static int WEBVIEW_ACTIVITY = 2;
		public static int ACTIVITYCODE_SIGNIN_INPUT = 400;
		public static int SNSLOGIN_ACTIVITY_REQUEST_CODE = LoginConstants.Request.snsLoginRequestCode;
	}

	/**
	 * Result codes: login and cancel reuse Activity.RESULT_OK and RESULT_CANCELED, while logout
	 * (300) and web-auth failure (500) are custom values chosen apart from those.
	 */
	public static final class LoginResponseCodeType {
		public static int COMMON_RESULT_LOGIN = Activity.RESULT_OK;
		
		public static int COMMON_RESULT_CANCELED = Activity.RESULT_CANCELED;
		
		public static int COMMON_RESULT_LOGOUT = 300;
		
		public static int WEBAUTH_RESULT_FAIL = 500;
		
	}
	
	/**
	 * Shared by every startWebviewActivity call: when non-null it receives the URL and the browser
	 * activity is not started.
	 */
	public static NLoginUrlHandler mUrlHandler;

	/**
	 * Matches by substring, so a fully qualified name such as
	 * "a.b.NLoginGlobalNormalSignInActivity" counts as a login screen; names come from task info
	 * in isAlreadyRunLoginActivity.
	 */
	public static boolean isLoginActivity(final String topActivity) {
		// null checking
		if (TextUtils.isEmpty(topActivity)) {
			// Null or empty names are never login screens.
			return false;
		}

		if (DebugConfig.enabled) {
			StringUtils.logDebug("topActivity:", topActivity, "LoginUIManager");
		}

		// 로그인 페이지 세트가 달라지면 이곳에도 세트를 추가 해야 함.
		if (topActivity.contains("NLoginGlobalSimpleSignInActivity") || topActivity.contains("NLoginGlobalNormalSignInActivity") || topActivity.contains("NLoginGlobalSignInInfoActivity") || topActivity.contains("NLoginInAppBrowserActivity")) {
			return true;
		} else if (DebugConfig.loginActivityOverride != null && DebugConfig.loginActivityOverride.getName().contains(topActivity)) {
			return true;
		} else if (DebugConfig.signInActivityOverride != null && DebugConfig.signInActivityOverride.getName().contains(topActivity)) {
			return true;
		}
		
		// Needed as a separate check because "NLoginGlobalNormalSignInAndRegisterOTPActivity" does
		// not contain "NLoginGlobalNormalSignInActivity", since the extra words sit in the middle.
		if (topActivity.contains("NLoginGlobalNormalSignInAndRegisterOTPActivity")) {
			return true;
		}
		
		return false;
	}

	public static void hideKeyboard(Context ctx, View etView) {
		InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE); 
		inputManager.hideSoftInputFromWindow(etView.getWindowToken(), 0);
	}
	
	/**
	 * On API 23+ every app task's top activity is checked; below that only the single front-most
	 * running task is. Any exception is logged, and the method then falls through to false.
	 */
	public static boolean isAlreadyRunLoginActivity(Context ctx) {
		try {
			ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23 and above
				List<ActivityManager.AppTask> contacts = manager.getAppTasks();

				for (ActivityManager.AppTask appTask : contacts) {
					ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
					
					if (taskInfo != null) {
						String topActivityClass = taskInfo.topActivity.getClassName();
						if (isLoginActivity(topActivityClass)) {
							return true;
						}
					}
					
				}
			} else { // under API 23
				@SuppressWarnings("deprecation")
				List<ActivityManager.RunningTaskInfo> contacts = manager.getRunningTasks(1);
				for (int i = 0; i < contacts.size(); i++) {
					String topActivityClass = contacts.get(i).topActivity.getClassName();

					if (isLoginActivity(topActivityClass)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}

		return false;
	}

	/**
	 * ctx must be an Activity or the cast throws; getCallingActivity is null unless this activity
	 * was started for a result, which gives false here.
	 */
	public static boolean isCalledFromSelectingIdActivities(Context ctx) {
		boolean result = false;
		ComponentName component = ((Activity) ctx).getCallingActivity();
		if (component == null) {
			return result;
		}
		String componentClass = component.getClassName();
		
		// The leading dot makes each test match only that exact simple class name, in any package.
		if (componentClass.endsWith(".OAuthLoginAddSimpleIdActivity")
				|| componentClass.endsWith(".OAuthLoginSelectSimpleIdActivity")
				|| componentClass.endsWith(".RegisterOTPAddSimpleIdActivity")
				|| componentClass.endsWith(".RegisterOTPSelectSimpleIdActivity")
				|| componentClass.endsWith(".NLoginGlobalDefaultSelectSimpleIdActivity")
				|| componentClass.endsWith(".NLoginGlobalDefaultAddIdActivity")
				) {
			result = true;
		}
		
		return result;
	}

	/**
	 * Requires both the config flag and at least one stored simple-login account.
	 */
	public static boolean isShowSimpleLogin(Context ctx) {
		return DebugConfig.simpleLoginEnabled && AccountManager.hasSimpleLoginAccount(ctx);
	}

	public static void showKeyboard(Context ctx, View etView) {
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(etView, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * The provider is prepared before its activity starts; TWITTER is prepared as unsupported but
	 * leaves the intent null, so nothing launches, and unlisted types do nothing.
	 */
	public static void startGetTokenActivityForResult(Activity callingActivity, SnsType type, int requestCode) {
		Intent intent = null;

		switch (type) {
			case FACEBOOK:
				LoginEnvironment.getInstance().prepareFacebookLogin();
				intent = new Intent(callingActivity, NLoginWithFacebook.class);
				break;
			case WEIBO:
				LoginEnvironment.getInstance().prepareWeiboLogin();
				intent = new Intent(callingActivity, NLoginWithWeibo.class);
				break;
			case LINE:
				LoginEnvironment.getInstance().prepareLineLogin();
				intent = new Intent(callingActivity, NLoginWithLine.class);
				break;
			case TWITTER:
				LoginEnvironment.getInstance().prepareUnsupportedLogin();
				break;
			default:
				break;
		}

		if (intent == null) {
			return;
		}

		callingActivity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Returns false for a finishing activity, when no simple-login account exists, or when type is
	 * not simple login; true means the popup was shown or, for an Activity, posted to the UI
	 * thread, where later failures are not caught here.
	 */
	public static boolean startLogoutDialog(final Context ctx, final String encId, final String id, final LoginType type, final LogoutEventCallBack callback) {
		// 이미 완료된 Activity에서 이 코드가 진행된다면 에러가 발생함. 그 조건을 막아 둠.
		try {
			if (ctx instanceof Activity) {
				Activity activity = ((Activity) ctx);
				if (activity.isFinishing()) {
					Logger.info("LoginUIManager", "startLogoutDialog() fail, cause activity is already finished.");
					return false;
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		// checking simple login only
		if (!AccountManager.hasSimpleLoginAccount(ctx) || !type.isSimpleLogin()) {
			return false;
		}
		
		boolean result = false;
		try {
			if (ctx instanceof Activity) {
				Activity activity = (Activity) ctx;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new NLoginLogoutPopup(ctx, encId, id, callback).showLogoutPopup(id);
					}
				});
			} 

			else {
				new NLoginLogoutPopup(ctx, encId, id, callback).showLogoutPopup(id);
			}
			result = true;
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		return result;
	}

	/**
	 * ctx must be an Activity; the result returns with request code 400, and the extras are keyed
	 * by the literal strings below, which the launched screen has to read back.
	 */
	public static void startNormalSignInActivity(Context ctx, boolean is_id_field_enable, String id, String error_msg_title, String error_msg_text, boolean is_token_update, boolean isAuthOnly) {
		Class<?> activityClz = DebugConfig.loginActivityOverride == null ? NLoginGlobalNormalSignInActivity.class : DebugConfig.loginActivityOverride;
		Intent intent = new Intent(ctx, activityClz);
		intent.putExtra("is_id_field_enable", is_id_field_enable);
		intent.putExtra("id", id);
		intent.putExtra("error_msg_title", error_msg_title);
		intent.putExtra("error_msg_text", error_msg_text);
		intent.putExtra("is_token_update", is_token_update);
		intent.putExtra("is_auth_only", isAuthOnly);
		
		Activity activity = (Activity) ctx;
		activity.startActivityForResult(intent, LoginRequestCodeType.ACTIVITYCODE_SIGNIN_INPUT);

		// Called right after the start call so the custom animations apply to this transition.
		if (DebugConfig.useTransition) {
			activity.overridePendingTransition(DebugConfig.enterAnim, DebugConfig.exitAnim);
		}
	}

	/**
	 * A null context returns silently; a logged-in user goes to the help screen if the one-time
	 * number is already used, otherwise to the view screen, and a logged-out user gets a confirm
	 * dialog.
	 */
	public static void startOtnViewActivity(final Context ctx) {
		if (ctx == null) {
			return;
		}

		if (NLoginManager.isLoggedIn()) {
			boolean otnUsed = LoginEnvironment.getSession().isOneTimeLoginNumUsed();
			Class<?> activityClz = otnUsed ? (DebugConfig.otnHelpActivity == null ? NLoginGlobalOneTimeLoginNumHelpActivity.class : DebugConfig.otnHelpActivity) : (DebugConfig.otnViewActivity == null ? NLoginGlobalOneTimeLoginNumViewActivity.class : DebugConfig.otnViewActivity);
			Intent intent = new Intent(ctx, activityClz);

			if (otnUsed) {
				// Keeps the help screen out of the back stack once the user leaves it.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}

			Activity activity = (Activity) ctx;
			activity.startActivity(intent);

			if (DebugConfig.useTransition) {
				activity.overridePendingTransition(DebugConfig.enterAnim, DebugConfig.exitAnim);
			}
		} else {
			AlertDialog.Builder alert_confirm = new AlertDialog.Builder(ctx);
			alert_confirm.setPositiveButton(LoginMessage.CONFIRM.getText(ctx), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Starts the full login for result with code 200, so the caller can reopen the
					// one-time-number screen after login.
					NLoginManager.startLoginActivityFullSpec((Activity) ctx, LoginRequestCodeType.ACTIVITYCODE_OTN_VIEW, -1, false, true, true, false);
				}
			});

			alert_confirm.setMessage(LoginMessage.OTN_NEED_SESSION.getText(ctx));
			alert_confirm.show();
		}
	}

	/**
	 * ctx must be an Activity; the screen is started without a result.
	 */
	public static void startSimpleIdAddActivity(Context ctx) {
		Class<?> activityClz = DebugConfig.simpleIdAddActivityOverride == null ? NLoginGlobalSimpleIdAddActivity.class : DebugConfig.simpleIdAddActivityOverride;
		Intent intent = new Intent(ctx, activityClz);

		Activity activity = (Activity) ctx;
		activity.startActivity(intent);
		
		if (DebugConfig.useTransition) {
			activity.overridePendingTransition(DebugConfig.enterAnim, DebugConfig.exitAnim);
		}
	}

	/**
	 * The overloads all funnel into the seven-argument form, defaulting isForLogin to false and
	 * encId, type and userAgent to null.
	 */
	public static void startWebviewActivity(Context ctx, String url, boolean addParams) {
		startWebviewActivity(ctx, url, addParams, false, null, null);
	}

	public static void startWebviewActivity(Context ctx, String url, boolean addParams, String userAgent) {
		startWebviewActivity(ctx, url, addParams, false, null, null, userAgent);
	}

	public static void startWebviewActivity(Context ctx, String url, boolean addParams, boolean isForLogin, String encId, LoginType type) {
		startWebviewActivity(ctx, url, addParams, isForLogin, encId, type, null);
	}

	public static void startWebviewActivity(Context ctx, String url, boolean addParams, boolean isForLogin, String encId, LoginType type, String userAgent) {
		Class<?> activityClz = NLoginInAppBrowserActivity.class;
		Context applicationContext = ctx;
		Intent intent = new Intent(applicationContext, activityClz);

		if (addParams) {
			String separator = "?";
			if (url.contains("?")) {
				separator = "&";
			}

			// Both "&" and "?" forms are tested so a key already present as the first or a later
			// parameter is not added twice.
			if (!url.contains("&ckey=") && !url.contains("?ckey=")) {
				url = StringUtils.beginParam(url, separator, "ckey=").append(DebugConfig.ckey).toString();
				separator = "&";
			}

			if (!url.contains("&rurl=") && !url.contains("?rurl=")) {
				url = StringUtils.addParam(url, separator, "rurl=", "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish");
				separator = "&";
			}

			if (!url.contains("&url=") && !url.contains("?url=")) {
				url = StringUtils.addParam(url, separator, "url=", "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish");
				separator = "&";
			}

			url = StringUtils.beginParam(url, separator, "locale=").append(DeviceAppInfo.getLocaleString(ctx)).toString();

		}

		intent.putExtra("LINK_URL_STRING", url);

		if (!TextUtils.isEmpty(userAgent)) {
			intent.putExtra("USER_AGENT", userAgent);
		}

		if (DebugConfig.enabled) {
			StringUtils.logDebug("url:", url, "LoginUIManager");
		}

		// When isForLogin is set, type must be non-null, since getValue is called on it.
		if (isForLogin) {
			intent.putExtra("IS_FOR_LOGIN", isForLogin);
			intent.putExtra("LOGIN_ID", encId);
			intent.putExtra("LOGIN_TYPE", type.getValue());
		}

		// an external URL handler, when registered, takes over opening the page
		if (mUrlHandler != null) {
			// The intent built above goes unused on this path; the handler gets the final URL plus
			// the login values, with a null type passed on as null.
			mUrlHandler.handle(ctx, url, new NLoginPostProcessContext(isForLogin, encId, type != null ? type.getValue() : null, userAgent));
		} else {
			Activity activity = (Activity) ctx;
			// ctx must be an Activity; the result returns with code 2, and the animation follows
			// webviewTransition rather than useTransition.
			activity.startActivityForResult(intent, LoginRequestCodeType.WEBVIEW_ACTIVITY);

			if (DebugConfig.webviewTransition) {
				activity.overridePendingTransition(DebugConfig.enterAnim, DebugConfig.exitAnim);
			}
		}
	}
}
