/*
 * Base activity for the login screens: it builds the login callback, starts login requests, shows
 * progress and confirm dialogs, and turns login results into error messages, web views or a move
 * to the normal sign-in screen. onCreate must run first, because it sets mContext and creates
 * mNaverLoginConnectionCallBack. That callback shows the progress dialog when a login starts,
 * hides it on a result or an exception, and passes each result to
 * onLoginEventDefaultHandlerForSignInActivity. The tryXxx methods check connectivity before
 * sending any request, and their retry listener calls the same method again. Only one progress
 * dialog and one alert dialog are held at a time, each behind its own lock object, and showing a
 * new one dismisses the previous one. Errors go to the error views when they are set, and to a
 * Toast when they are not.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.nhn.android.login.NLoginGlobalUIManager;
import com.nhn.android.login.connection.NetworkState;
import com.nhn.android.login.data.LoginErrorCode;
import com.nhn.android.login.data.LoginResult;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.data.ResponseData;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.CookieRefreshCallback;
import com.nhn.android.login.proguard.CookieRefresher;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginConnectionCallBack;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.proguard.LoginRequester;
import com.nhn.android.login.proguard.SnsType;
import com.nhn.android.login.ui.dialog.NLoginTabletDialog;
import com.nhn.android.login.ui.handler.NLoginGlobalUIHandler;
import com.nhn.android.login.ui.view.NLoginGlobalSignInErrorView;
import com.nhn.android.login.util.CookieUtil;

import unnamed.ProgressCancelTask;
import unnamed.StringRes;

/**
 * 로그인에 사용되는 Activity의 Base.
 * 진행 다이얼로그, 확인 다이얼로그, 오류 메시지 표시 및 로그인 요청 처리를 제공한다.
 */

public class NLoginGlobalDefaultActivity extends NLoginGlobalAppActiveCheckActivity {

	/**
	 * Lock shared by showProgressDlg and hideProgressDlg, so that creating, replacing and clearing
	 * progressDialog never overlap.
	 */
	public Object mProgressDialogSync = new Object();
	/**
	 * Lock shared by showConfirmDlg and hideConfirmDlg around alertDialog.
	 */
	public Object mAlertDialogSync = new Object();
	/**
	 * The current progress dialog, or null; it is cleared by hideProgressDlg and by the dismiss
	 * listener, but only while the dismissed dialog is still the current one.
	 */
	public ProgressDialog progressDialog = null;
	public AlertDialog alertDialog = null;

	/**
	 * Set to this activity in onCreate; several methods cast it to Activity, so code that replaces
	 * it must keep it an Activity.
	 */
	public Context mContext = null;

	/**
	 * While true, onActivityResult passes a COMMON_RESULT_LOGIN result code on to its own caller;
	 * while false, that code falls into the web view branch instead.
	 */
	public boolean mPassActivityResultCode = true;

	/**
	 * 오류 메시지 TextView
	 */
	public NLoginGlobalSignInErrorView mErrorTextView = null;
	/**
	 * 오류 메시지 TextView(아이디이 없을때)
	 */
	public NLoginGlobalSignInErrorView mNoIdErrorTextView = null;

	/**
	 * Null until onCreate runs; subclasses hand it to the tryXxx request methods as the callback.
	 */
	public LoginConnectionCallBack mNaverLoginConnectionCallBack;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be set before the callback is created, because every callback method reads mContext
		// to show dialogs and toasts.
		mContext = this;
		mNaverLoginConnectionCallBack = new LoginConnectionCallBack(this) {
			@Override
			public void onLoginStart(LoginType loginType, String id) {
				super.onLoginStart(loginType, id);

				// The token-adding login type gets its own progress message; every other type
				// shows the generic signing-in text.
				if (LoginType.GET_TOKEN_NOCOOKIE.equals(loginType)) {
					NLoginGlobalDefaultActivity.this.showProgressDlg(NLoginGlobalDefaultActivity.this.mContext, StringRes.nloginglobal_adding_token, null);
				} else {
					NLoginGlobalDefaultActivity.this.showProgressDlg(NLoginGlobalDefaultActivity.this.mContext, StringRes.nloginglobal_signin_signing_in, null);
				}
			};

			@Override
			public void onLoginResult(LoginType loginType, String id, LoginResult loginResult) {

				// 전체 아이디가 없는 경우는 XID 로 처리.
				if (loginResult.mAccountInfo.mNaverFullId == null) {
					// The changed type is what super, the GET_TOKEN_NOCOOKIE toast check and the
					// default handler all see, so a token result with no full id is treated there
					// as XID and not as its original type.
					loginType = LoginType.XID;
				}

				super.onLoginResult(loginType, id, loginResult);

				// The spinner is closed before the toast and the default handler run; true is
				// passed as runNormalLogin, so the handler always acts on this result.
				NLoginGlobalDefaultActivity.this.hideProgressDlg();
				if (LoginType.GET_TOKEN_NOCOOKIE.equals(loginType) && loginResult.isLoginSuccess()) {
					Toast.makeText(NLoginGlobalDefaultActivity.this.mContext, StringRes.nloginglobal_token_added, Toast.LENGTH_SHORT).show();
				}
				NLoginGlobalDefaultActivity.this.onLoginEventDefaultHandlerForSignInActivity(true, loginType, id, loginResult);
			};

			@Override
			public void onLoginException(Exception e) {
				// On an exception the only UI change here is hiding the progress dialog; no error
				// message is shown.
				super.onLoginException(e);
				NLoginGlobalDefaultActivity.this.hideProgressDlg();
			};
		};
	}

	@Override
	public void onPause() {

		// Hiding on pause leaves no spinner attached to a screen that has left the foreground; a
		// later request has to call showProgressDlg again.
		hideProgressDlg();
		super.onPause();
	}

	/**
	 * 로그인 쿠키가 존재하면 쿠키 갱신을 시도하고, 결과에 인앱 뷰 URL 이 있으면 웹뷰를 연다.
	 * @param activity
	 */
	public void checkExistLoginCookieOnActivityStarted(final Activity activity) {

		// Nothing happens without a login cookie; with one, the refresh shows and hides its
		// progress through NLoginTabletDialog and not through this activity's progressDialog.
		if (CookieUtil.isExistLoginCookie() == true) {
			CookieRefresher.refresh(activity, null, false, "start_actvity", new CookieRefreshCallback() {
				@Override
				public void onStart() {
					super.onStart();
					NLoginTabletDialog.showProgressDlg(activity, null, null, false);
				}

				@Override
				public void onResult(ResponseData responseData) {
					super.onResult(responseData);

					NLoginTabletDialog.hideProgressDlg();
					// The raw response is wrapped in a LoginResult to reach mLoginResultInfo; the
					// web view opens only when that info exists and its in-app URL is non-empty.
					LoginResult result = new LoginResult();
					result.setResponseData(responseData);
					if (result.mLoginResultInfo != null) {
						String inAppViewUrl = result.mLoginResultInfo.mInAppViewUrl;
						if (!TextUtils.isEmpty(inAppViewUrl)) {

							// 인앱 뷰 URL 이 있으면 웹뷰를 연다.
							NLoginGlobalUIManager.startWebviewActivity(activity, inAppViewUrl, false);
						}
					}
				}
			}, DebugConfig.refreshType);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only the common login code is forwarded, and only while mPassActivityResultCode is true;
		// every other result goes to the web view branch below.
		if (mPassActivityResultCode && resultCode == NLoginGlobalUIManager.LoginResponseCodeType.COMMON_RESULT_LOGIN) {
			try {
				// getCallingActivity returns null when this activity was not started for a result;
				// the exception that follows lands in the catch, which still forwards resultCode.
				ComponentName componentInfo = ((Activity) mContext).getCallingActivity();
				// Keeps the text after the last dot, e.g. "a.b.OAuthLoginAddSimpleIdActivity"
				// gives "OAuthLoginAddSimpleIdActivity"; a name with no dot gives index -1 + 1 =
				// 0, so the whole name is kept.
				String className = componentInfo.getClassName().substring(componentInfo.getClassName().lastIndexOf('.') + 1);

				if ("OAuthLoginAddSimpleIdActivity".equalsIgnoreCase(className)
						|| "OAuthLoginSelectSimpleIdActivity".equalsIgnoreCase(className)) {

					// For the two simple-ID callers, a non-empty selected_id is passed on with
					// RESULT_OK; a missing or empty one becomes RESULT_CANCELED.
					String fullId = data.getStringExtra("selected_id");
					if (!TextUtils.isEmpty(fullId)) {
						setResult(Activity.RESULT_OK, new Intent().putExtra("selected_id", fullId));
					} else {
						setResult(Activity.RESULT_CANCELED);
					}
				} else {
					// 그외 Normal
					setResult(resultCode);
				}
			} catch (Exception e) {
				setResult(resultCode);
			}

			// Once the result is set, the screen finishes unless a ready UI handler exists; a
			// ready handler is run with this context instead of finishing.
			NLoginGlobalUIHandler uiHandler = LoginEnvironment.uiHandler;
			if (uiHandler == null || !uiHandler.getReadyStatus()) {
				finish();
			} else {
				uiHandler.run(mContext);
			}
		} else {
			if (DebugConfig.isDebugLogEnabled) {
				Logger.debug("NLoginGlobalDefaultActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
			}

			// Outside the forwarded case, results are acted on only for the web view request: the
			// finish code closes this screen, and a web auth failure shows the returned title and
			// text.
			if (NLoginGlobalUIManager.LoginRequestCodeType.WEBVIEW_ACTIVITY == requestCode) {
				if (LoginConstants.resultCodes.finishCode == resultCode) {
					finish();
				} else if(NLoginGlobalUIManager.LoginResponseCodeType.WEBAUTH_RESULT_FAIL == resultCode) {
					String loginResCode = data.getStringExtra("RESULT_CODE");
					String inAppLoginTitle = data.getStringExtra("RESULT_TITLE");
					String inAppResultText = data.getStringExtra("RESULT_TEXT");

					if(DebugConfig.isDebugLogEnabled) {
						Logger.debug("NLoginGlobalDefaultActivity", "loginResCode:" + loginResCode + ", resultText:" + inAppResultText);
					}
					showErrorMsg(inAppLoginTitle, inAppResultText);
				}
			}
		}
	}

	/** 오류 메시지 초기화 */

	public void removeErrorMsg() {
		// Both views are cleared, so at most one of them shows an error after the next show call.
		if (this.mNoIdErrorTextView != null) {

			this.mNoIdErrorTextView.removeErrorMsg();
		}
		if (this.mErrorTextView != null) {
			this.mErrorTextView.removeErrorMsg();
		}
	}

	/**
	 * 간편 아이디 최대 개수 초과 안내 팝업
	 * @param limitReached
	 */
	public void showCannotAddSimpleIdPopup(boolean limitReached) {
		// The fixed count 3 is formatted into the limit message, which is shown in a single OK
		// dialog.
		String message = String.format(mContext.getString(StringRes.nloginglobal_simple_add_id_limited_max_num), 3);
		this.showConfirmDlgNoTitleOneBtn(mContext, message);
	}

	/**
	 * UI 디폴트 구현 메서드 =========================================================================
	 */

	public void showErrorMsg(String moreTitle, String moreMsg) {
		// Old errors are cleared first; with no error view, a null or empty message shows nothing,
		// and the title is never used on the toast path.
		removeErrorMsg();

		if (this.mErrorTextView != null) {
			this.mErrorTextView.setErrorCode(moreTitle, moreMsg);
		} else {
			if (moreMsg != null && moreMsg.length() > 0)
				Toast.makeText(mContext, moreMsg, Toast.LENGTH_SHORT).show();
		}
	}

	public void showErrorMsg(int codeStringId) {
		// The resource is resolved to text and shown with no title.
		showErrorMsg(null, mContext.getResources().getString(codeStringId));
	}

	public void showErrorNoIdMsg(LoginErrorCode errCode) {
		// The text comes from the error code for this context; it goes to the no-id view, or to a
		// toast when that view is missing and the text is non-empty.
		String msg = errCode.getValue(mContext);

		removeErrorMsg();

		if (this.mNoIdErrorTextView != null) {
			this.mNoIdErrorTextView.setErrorCode(null, msg);
		} else {
			if (msg.length() > 0)
				Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 서버 및 로그인 오류에 대한 공통 에러 메시지 처리
	 * NLoginGlobalSignInErrorView 가 있으면, setErrorCode()를 호출, 없으면, 토스트 메시지 Show
	 * @param errCode
	 */
	public void showErrorMsg(LoginErrorCode errCode) {
		// Resolves the code to text and shows it with no title through the two-string overload.
		String msg = errCode.getValue(mContext);
		showErrorMsg(null, msg);
	}

	/**
	 * 서버 및 로그인 오류에 대한 공통 에러 메시지 처리
	 * NLoginGlobalSignInErrorView 가 있으면, setErrorCode()를 호출, 없으면, 토스트 메시지 Show
	 * @param errCode
	 */
	public void showErrorMsg(LoginResult.LoginResultInfo errCode) {
		LoginErrorCode errResultCode;
		// Choice of source: null info gives the exceptional-error code; a non-null mResultText is
		// shown as it is, with its title; otherwise mErrorMsgCode is used.
		if (errCode == null) {
			errResultCode = LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR;
		} else {
			if (errCode.mResultText != null) {
				String errTitle = errCode.mResultTitle;
				String errText = errCode.mResultText;
				showErrorMsg(errTitle, errText);
				return;
			} else {
				errResultCode = errCode.mErrorMsgCode;
			}
		}
		showErrorMsg(errResultCode);
	}

	/**
	 * Returns false when there is no dialog or when dismissing throws; returns true after the
	 * dialog is dismissed and the field is cleared.
	 */
	public synchronized boolean hideProgressDlg() {
		synchronized (mProgressDialogSync) {
			if (progressDialog == null) {
				return false;
			}
			try {
				// hide and dismiss are both called before the reference is dropped, inside the
				// lock.
				progressDialog.hide();
				progressDialog.dismiss();
				progressDialog = null;
			} catch (Exception e) {
				Logger.logException(e);
				return false;
			}
		}
		return true;
	}

	/**
	 * ProgressDialog 만들어서 보이기
	 * @param context
	 * @param message
	 * @param cancelListener 없으면 기본 취소 처리를 사용
	 * @return 표시 처리 중 예외가 없으면 true
	 */
	public boolean showProgressDlg(Context context, String message, final OnCancelListener cancelListener) {
		synchronized (mProgressDialogSync) {
			try {
				// The previous dialog is dismissed before it is replaced; the identity check in
				// the dismiss listener stops that old dismissal from clearing the new field value.
				if (progressDialog != null) {
					progressDialog.hide();
					progressDialog.dismiss();
				}

				progressDialog = new ProgressDialog(context);

				progressDialog.setIndeterminate(true);
				progressDialog.setMessage(message);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

				if (cancelListener != null) {
					progressDialog.setOnCancelListener(cancelListener);
				} else {
					// With no caller listener, cancelling starts a new thread that runs
					// ProgressCancelTask with this listener.
					progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							new Thread(new ProgressCancelTask(this)).start();
						}
					});
				}
				// Touches outside the dialog do not cancel it; only the cancel path above does.
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setOnDismissListener(new OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						if (progressDialog == dialog) {
							progressDialog = null;
						}
					}
				});

				// context must be an Activity, or the cast throws and false is returned; when the
				// activity is finishing or destroyed, the dialog is built and stored but not
				// shown, and true is still returned.
				boolean isFinishing = ((Activity) context).isFinishing();
				boolean isPossibleShowProgress = !isFinishing && !((Activity) context).isDestroyed();
				if (isPossibleShowProgress) {
					progressDialog.show();
				}

			} catch (Exception e) {
				Logger.logException(e);
				return false;
			}
		}
		return true;
	}

	/**
	 * ProgressDialog 만들어서 보이기
	 * @param activity
	 * @param resourceId
	 * @param cancelListener
	 */
	public boolean showProgressDlg(Context activity, int resourceId, DialogInterface.OnCancelListener cancelListener) {
		// Resolves the message resource and delegates to the String overload.
		return showProgressDlg(activity, activity.getString(resourceId), cancelListener);
	}

	/**
	 * 타이틀이 없는 2 버튼 확인창
	 * @param context
	 * @param message
	 * @param positiveListener
	 * @param negativeListener
	 */
	public void showConfirmDlgNoTitle2Btn(Context context, String message, OnClickListener positiveListener, OnClickListener negativeListener) {
		// OK and Cancel buttons with no title; the caller's listeners go to the positive and
		// negative buttons.
		showConfirmDlg(context, null, message, StringRes.nloginglobal_common_ok, positiveListener, StringRes.nloginglobal_common_cancel, negativeListener);
	}

	/**
	 * 타이틀이 없는 2 버튼 확인창
	 * @param context
	 * @param messageResId
	 * @param positiveListener
	 * @param negativeListener
	 */
	public void showConfirmDlgNoTitle2Btn(Context context, int messageResId, OnClickListener positiveListener, OnClickListener negativeListener) {
		showConfirmDlg(context, null, context.getString(messageResId), StringRes.nloginglobal_common_ok, positiveListener, StringRes.nloginglobal_common_cancel, negativeListener);
	}

	/**
	 * 타이틀이 없는 2 버튼 확인창
	 * @param context
	 * @param messageResId
	 * @param leftBtnStrId
	 * @param leftBtnListener
	 */
	public void showConfirmDlgNoTitle2Btn(Context context, int messageResId, int leftBtnStrId, OnClickListener leftBtnListener) {
		// The caller picks the left button text, and the right button is a fixed Cancel with no
		// listener.
		showConfirmDlg(context, null, context.getString(messageResId), leftBtnStrId, leftBtnListener, StringRes.nloginglobal_common_cancel, null);
	}

	/**
	 * 타이틀이 없는 1 버튼 확인창
	 * @param context
	 * @param message
	 * @param leftBtnListener
	 */
	public void showConfirmDlgNoTitleOneBtn(Context context, String message, OnClickListener leftBtnListener) {
		// -1 for the right button id means no negative button, leaving a single positive button.
		showConfirmDlg(context, null, message, StringRes.nloginglobal_common_ok, leftBtnListener, -1, null);
	}

	public void showConfirmDlgNoTitleOneBtn(Context context, String message, int buttonStringId, OnClickListener leftBtnListener) {
		showConfirmDlg(context, null, message, buttonStringId, leftBtnListener, -1, null);
	}

	/**
	 * 타이틀이 없는 1 버튼 확인창
	 * @param context
	 * @param message
	 */
	public void showConfirmDlgNoTitleOneBtn(Context context, String message) {
		showConfirmDlg(context, null, message, StringRes.nloginglobal_common_ok, null, -1, null);
	}

	/**
	 * 타이틀이 없는 1 버튼 확인창
	 * @param context
	 * @param messageResId
	 */
	public void showConfirmDlgNoTitleOneBtn(Context context, int messageResId) {
		showConfirmDlg(context, null, context.getString(messageResId), StringRes.nloginglobal_common_ok, null, -1, null);
	}

	/**
	 * 타이틀이 없는 1 버튼 확인창
	 * @param context
	 * @param messageResId
	 * @param buttonStringId
	 * @param leftBtnListener
	 */
	public void showConfirmDlgNoTitleOneBtn(Context context, int messageResId, int buttonStringId, OnClickListener leftBtnListener) {
		showConfirmDlg(context, null, context.getString(messageResId), buttonStringId, leftBtnListener, -1, null);
	}

	/**
	 * 2버튼 이상 짜리 다이얼로그 보여주기
	 * @param context
	 * @param title
	 * @param message
	 * @param leftBtnStrId
	 * @param leftBtnClickListener
	 * @param rightBtnStrId
	 * @param rightBtnClickListener
	 * @param centerBtnStrId
	 * @param centerBtnClickListener
	 */
	public synchronized void showConfirmDlg(Context context, String title, String message, int leftBtnStrId, OnClickListener leftBtnClickListener,
			int rightBtnStrId, OnClickListener rightBtnClickListener, int centerBtnStrId, OnClickListener centerBtnClickListener) {
		// Left maps to positive, right to negative and center to neutral, and -1 leaves a button
		// out; any exception is logged and swallowed, so callers get no failure signal.
		synchronized (mAlertDialogSync) {
			try {
				if (alertDialog != null) {
					alertDialog.dismiss();
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				// A null or empty title leaves the dialog without a title bar.
				if (title != null && title.length() > 0) {
					builder.setTitle(title);
				}
				builder.setMessage(message);
				builder.setPositiveButton(leftBtnStrId, leftBtnClickListener);

				if (rightBtnStrId != -1) {
					builder.setNegativeButton(rightBtnStrId, rightBtnClickListener);
				}

				if (centerBtnStrId != -1) {
					builder.setNeutralButton(centerBtnStrId, centerBtnClickListener);
				}

				alertDialog = builder.create();
				alertDialog.show();
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * 다이얼로그 숨기기
	 */
	public void hideConfirmDlg() {
		// Only dismisses; alertDialog keeps its reference, and the next showConfirmDlg dismisses
		// it again before replacing it.
		synchronized (mAlertDialogSync) {
			try {
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * 확인창 for focusing title와 message에 다 넣을 수 있게끔 만들었음
	 * @param context
	 * @param titleStrId
	 * @param messageStrId
	 */
	public void showConfirmDlgOneBtn(Context context, int titleStrId, int messageStrId) {
		showConfirmDlg(context, context.getString(titleStrId), context.getString(messageStrId), StringRes.nloginglobal_common_ok, null, -1, null);
	}

	public void showConfirmDlgTitleOneBtn(Context context, String title, String message) {
		showConfirmDlg(context, title, message, StringRes.nloginglobal_common_ok, null, -1, null);
	}

	public void showConfirmDlgTitleOneBtn(Context context, int titlteResId, String message) {
		showConfirmDlg(context, context.getString(titlteResId), message, StringRes.nloginglobal_common_ok, null, -1, null);
	}

	/**
	 * 확인창 for confirm
	 * @param context
	 * @param title
	 * @param message
	 * @param leftBtnStrId
	 * @param leftBtnClickListener
	 * @param rightBtnStrId
	 * @param rightBtnClickListener
	 */
	public void showConfirmDlg(Context context, String title, String message, int leftBtnStrId, OnClickListener leftBtnClickListener, int rightBtnStrId, OnClickListener rightBtnClickListener) {
		// Delegates with no center button (-1).
		showConfirmDlg(context, title, message, leftBtnStrId, leftBtnClickListener, rightBtnStrId, rightBtnClickListener, -1, null);
	}

	/**
	 * 확인창 for confirm
	 * @param context
	 * @param titleResId
	 * @param message
	 * @param okListener
	 * @param cancelListener
	 */
	public void showConfirmDlg(Context context, int titleResId, String message, OnClickListener okListener, OnClickListener cancelListener) {
		showConfirmDlg(context, context.getString(titleResId), message, StringRes.nloginglobal_common_ok, okListener, StringRes.nloginglobal_common_cancel, cancelListener);
	}

	/**
	 * 공유 계정 추가 시도
	 * 네트워크 연결이 없으면 재시도 리스너를 통해 다시 시도한다.
	 * @param uid
	 * @param skipPrompt
	 * @param callback
	 */
	public void tryAddSharedAccount(final String uid, final boolean skipPrompt, final LoginConnectionCallBack callback) {
		// The request runs only when checkConnectivity returns true; when the retry listener
		// reports success it re-enters this method, which repeats the whole check.
		if (NetworkState.checkConnectivity(mContext, true, new NetworkState.RetryListener() {
			@Override
			public void onResult(boolean success) {
				if (success) {
					NLoginGlobalDefaultActivity.this.tryAddSharedAccount(uid, skipPrompt, callback);
				}
			}
		})) {
			try {
				// A SecurityException from reading the account is logged and turned into a long
				// toast, built on the UI thread, that names the app from AccountManager.
				LoginRequester.requestAddSharedAccount(mContext, uid, AccountManager.getEncryptedId(uid), AccountManager.getDisplayName(uid), false, callback, null);
			} catch (SecurityException se) {
				Logger.logException(se);
				if (mContext instanceof Activity){
					((Activity) mContext).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String msg = String.format(mContext.getString(StringRes.nloginglobal_signin_simple_security_exceptioin), AccountManager.getAppName(NLoginGlobalDefaultActivity.this.mContext));
							Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
							toast.show();
						}
					});
				}
			}
		}
	}

	/**
	 * 일반 로그인 시도
	 * @param userName
	 * @param encPwd
	 * @param captchaKey
	 * @param captchaValue
	 * @param persist
	 * @param normalLoginAllowed
	 * @param saveLogin
	 * @param callback
	 */
	public void tryDoNormalLogin(final String userName, final String encPwd, final String captchaKey, final String captchaValue, final boolean persist,
			final boolean normalLoginAllowed, final boolean saveLogin, final LoginConnectionCallBack callback) {
		if (NetworkState.checkConnectivity(mContext, true, new NetworkState.RetryListener() {
			@Override
			public void onResult(boolean success) {
				if (success) {
					NLoginGlobalDefaultActivity.this.tryDoNormalLogin(userName, encPwd, captchaKey, captchaValue, persist, normalLoginAllowed, saveLogin, callback);
				}
			}
		})) {
			// Group ID: a save request, or simple IDs being disabled, shows a dialog and sends no
			// request; e.g. saveLogin=false with simple IDs enabled falls through to
			// requestNormalLogin.
			if (LoginIdUtil.isGroupId(userName)) {
				if (saveLogin || !DebugConfig.isSimpleIdEnabled) {
					int msgStringRes;
					if (DebugConfig.isSimpleIdEnabled) {
						msgStringRes = StringRes.nloginglobal_simple_signin_group_id_not_available_msg;
					} else {
						msgStringRes = StringRes.nloginglobal_signin_group_id_not_available_msg;
					}
					this.showConfirmDlgNoTitleOneBtn(mContext, msgStringRes);
				} else {
					LoginRequester.requestNormalLogin(mContext, null, userName, encPwd, captchaKey, captchaValue, persist, false, callback);
				}
			} else if (normalLoginAllowed || saveLogin) {
				// A registered account uses requestLogin, which also receives saveLogin; otherwise
				// requestNormalLogin. When neither normalLoginAllowed nor saveLogin is set, only
				// an error is logged.
				if (AccountManager.hasAccount(mContext, userName)) {
					LoginRequester.requestLogin(mContext, userName, encPwd, captchaKey, captchaValue, saveLogin, persist, false, callback, null);
				} else {
					LoginRequester.requestNormalLogin(mContext, null, userName, encPwd, captchaKey, captchaValue, persist, false, callback);
				}
			} else {
				Logger.error("NLoginGlobalDefaultActivity", "normal login not supported.");
			}
		}
	}

	/**
	 * SNS 로그인 시도
	 * @param target
	 * @param snsUserId
	 * @param token
	 * @param persist
	 * @param callback
	 */
	public void trySnsLogin(final SnsType target, final String snsUserId, final String token, final boolean persist, final LoginConnectionCallBack callback) {
		if (NetworkState.checkConnectivity(mContext, true, new NetworkState.RetryListener() {
			@Override
			public void onResult(boolean success) {
				if (success) {
					NLoginGlobalDefaultActivity.this.trySnsLogin(target, snsUserId, token, persist, callback);
				}
			}
		})) {
			// A null or empty token shows a toast and sends no request.
			if (TextUtils.isEmpty(token)) {
				Toast toast = Toast.makeText(mContext, StringRes.nloginresource_string_snslogin_token_empty, Toast.LENGTH_SHORT);
				toast.show();
			} else {
				LoginRequester.requestSnsLogin(mContext, target, snsUserId, token, persist, false, callback);
			}
		}
	}

	/**
	 * 로그인 이벤트에 대한 기본 동작 핸들러.
	 * 현재 Activity 의 종류와 로그인 결과에 따라 웹뷰 표시, 일반 로그인 화면 이동 또는 오류 메시지 표시를 처리한다.
	 */
	public void onLoginEventDefaultHandlerForSignInActivity(boolean runNormalLogin, final LoginType loginType, final String id, final LoginResult loginResult) {
		
		Logger.debug("NLoginGlobalDefaultActivity" , "onLoginEventDefaultHandlerForSignInActivity");
		
		// With runNormalLogin false nothing is done; a success sets COMMON_RESULT_LOGIN even when
		// a web view opens next.
		if (runNormalLogin) {
			if (loginResult.isLoginSuccess()) {
				setResult(NLoginGlobalUIManager.LoginResponseCodeType.COMMON_RESULT_LOGIN);
			}

			// Configured classes override the defaults and are tested with isInstance to tell
			// which screen is running this handler.
			Class<?> clsNormalSignIn = DebugConfig.normalSignInActivityClass;
			Class<?> clsSignInInfo = DebugConfig.signInInfoActivityClass;

			if (clsNormalSignIn == null) {
				clsNormalSignIn = NLoginGlobalNormalSignInActivity.class;
			}
			if (clsSignInInfo == null) {
				clsSignInInfo = NLoginGlobalSignInInfoActivity.class;
			}

			if (loginResult.mLoginResultInfo.mInAppViewUrl != null && loginResult.mLoginResultInfo.isNeedShowWebView()) {
				// 웹뷰 표시가 필요한 결과이면 웹뷰를 연다.
				NLoginGlobalUIManager.startWebviewActivity(mContext, loginResult.mLoginResultInfo.mInAppViewUrl, true, true, id, loginType);
			} else {
				// 로그인 실패
				if (!loginResult.isLoginSuccess() && LoginType.TOKEN.equals(loginType)) {
					// 토큰로그인 실패
					boolean bSkipIdMatchingStatus = !loginType.isSaveResult();
					// The skip flag is the inverse of isSaveResult; an empty result text falls
					// back to the error code's message.
					String resultTitle = loginResult.mLoginResultInfo.mResultTitle;
					String resultMsg = loginResult.mLoginResultInfo.mResultText;

					if (TextUtils.isEmpty(resultMsg)) {
						resultMsg = loginResult.mLoginResultInfo.mErrorMsgCode.getValue(mContext);
					}

					// On the normal sign-in screen, a failed token login shows only a user-cancel
					// error and stays put; elsewhere a cancel shows the error and stays, and any
					// other failure opens normal sign-in with the id and the message.
					if (clsNormalSignIn.isInstance(mContext)) {
						if(LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR.equals(loginResult.mLoginResultInfo.mErrorMsgCode)) {
							showErrorMsg(resultTitle, resultMsg);
						}

						return;
					} else {
						if(LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR.equals(loginResult.mLoginResultInfo.mErrorMsgCode)) {
							showErrorMsg(resultTitle, resultMsg);
							return;
						}
						NLoginGlobalUIManager.startNormalSignInActivity(mContext, true, id, resultTitle, resultMsg, true, bSkipIdMatchingStatus);
					}
				} else {
					// 간편아이디 로그인일때만 로그인 페이지 이동
					if (!loginResult.isLoginSuccess() && clsSignInInfo.isInstance(mContext)) {
						// A failed simple-type login on the sign-in info screen reopens normal
						// sign-in; any other type shows the upgrade-failed message.
						if (loginType.isSimpleLogin()) {
							boolean bSkipIdMatchingStatus = !loginType.isSaveResult();
							NLoginGlobalUIManager.startNormalSignInActivity(mContext, true, id, loginResult.mLoginResultInfo.mResultTitle,
									loginResult.mLoginResultInfo.mResultText, true, bSkipIdMatchingStatus);
						} else {
							if (DebugConfig.isDebugLogEnabled) {
								Logger.debug("NLoginGlobalDefaultActivity", "result:" + loginResult);
								Logger.debug("NLoginGlobalDefaultActivity", "err:" + loginResult.mLoginResultInfo.mErrorMsgCode);
							}
							this.showErrorMsg(StringRes.nloginglobal_signin_upgrade_to_simple_id_failed);
						}
					} else {
						// An explicit failure shows the server title and text; a result that is
						// neither success nor failure shows the error code's message; a success
						// shows nothing here.
						if (loginResult.isLoginFail()) {
							showErrorMsg(loginResult.mLoginResultInfo.mResultTitle, loginResult.mLoginResultInfo.mResultText);
						} else if (!loginResult.isLoginSuccess() && !loginResult.isLoginFail()) {
							Logger.debug("NLoginGlobalDefaultActivity" , "result:" + loginResult);
							Logger.debug("NLoginGlobalDefaultActivity" , "err:" + loginResult.mLoginResultInfo.mErrorMsgCode);
							showErrorMsg(loginResult.mLoginResultInfo.mErrorMsgCode);
						}
					}
				}
			}
		}
	}

}
