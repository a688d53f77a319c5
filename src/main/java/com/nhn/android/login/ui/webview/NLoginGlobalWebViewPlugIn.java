package com.nhn.android.login.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import com.nhn.android.login.NLoginManager;
import com.nhn.android.login.callback.LogoutEventCallBack;

import java.util.regex.Pattern;

import unnamed.StringRes;

/**
 * 글로벌 로그인 웹뷰에서 사용하는 URL 판별 및 처리.
 *
 */
@SuppressLint("DefaultLocale")
public class NLoginGlobalWebViewPlugIn {
	/**
	 * Each result page has an http and an https form. The checkers below accept either, compared
	 * case-insensitively against the whole string.
	 */
	public static final String FINAL_SECURE_URL = "https://nid.naver.com/com.nhn.login_global/inweb/finish";
	public static final String FINAL_URL = "http://nid.naver.com/com.nhn.login_global/inweb/finish";

	public static final String SNS_JOIN_SUCCESS_SECURE_URL = "https://nid.naver.com/com.nhn.login_global/inweb/join.success";
	public static final String SNS_JOIN_SUCCESS_URL = "http://nid.naver.com/com.nhn.login_global/inweb/join.success";

	public static final String SNS_JOIN_REQUEST_UPDATE_SECURE_URL = "https://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate";
	public static final String SNS_JOIN_REQUEST_UPDATE_URL = "http://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate";
	
	public static final String SNS_USER_UPDATE_SUCCESS_SECURE_URL = "https://nid.naver.com/com.nhn.login_global/inweb/user_update.success";
	public static final String SNS_USER_UPDATE_SUCCESS_URL = "http://nid.naver.com/com.nhn.login_global/inweb/user_update.success";
	
	public static final String SNS_USER_UPDATE_FAIL_SECURE_URL = "https://nid.naver.com/com.nhn.login_global/inweb/user_update.fail";
	public static final String SNS_USER_UPDATE_FAIL_URL = "http://nid.naver.com/com.nhn.login_global/inweb/user_update.fail";

	public static final String ENCODED_FINAL_URL = "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish";
	public static final String ENCODED_SNSJOIN_SUCCESS = "https%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Fjoin.success";
	public static final String ENCODED_SNSUPDATE_SUCCESS = "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Fuser_update.success";

	public static final String LOGIN_COMPLETE_URL = "https://nid.naver.com/user2/IDPJoin.nhn?m=viewComplete";

	public Context context = null;

	/****
	 * public constructor
	 *
	 * @param context
	 */
	public NLoginGlobalWebViewPlugIn(Context context) {
		this.context = context;
	}

	/****
	 * 최종 페이지의 주소와 일치하는지 확인한다.
	 *
	 * @param url
	 *            최종 페이지의 URL인지 확인할 URL
	 * @return 최종 페이지의 URL과 일치하는 경우 true를 반환, 일치하지 않으면 false를 반환
	 */
	public boolean isFinalUrl(String url) {
		if (url == null){
			return false;
		}
		// The exact constants use equalsIgnoreCase, while the prefixes are tested against this
		// lowercased copy. Prefixes must therefore be written in lower case, e.g. "locale=en_us"
		// then matches "locale=en_US". A null url returns false.
		String lowerUrl = url.toLowerCase();
		return (url
				.equalsIgnoreCase(NLoginGlobalWebViewPlugIn.FINAL_URL)
				|| url.equalsIgnoreCase(NLoginGlobalWebViewPlugIn.FINAL_SECURE_URL)
				|| lowerUrl.startsWith("http://m.naver.com")
				|| lowerUrl.startsWith("https://m.naver.com")
				|| lowerUrl.startsWith("http://www.naver.com")
				|| lowerUrl.startsWith("https://www.naver.com")
				|| lowerUrl.startsWith("https://nid.naver.com/nidlogin.login?svctype=262144&url=")
				|| lowerUrl.startsWith("https://nid.naver.com/nidlogin.login?svctype=262144&url=http://m.naver.com")
				|| lowerUrl.startsWith("https://nid.naver.com/nidlogin.login?svctype=262144&url=http%3a%2f%2fm.naver.com")
				|| lowerUrl.startsWith("https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us&url=https%3a%2f%2fm.naver.com")
				|| lowerUrl.startsWith("https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us"));
	}

	public boolean isAuthFinalForXML(String url){
		// Pattern.matches requires the whole url to match. A subdomain before the host and a query
		// string are both optional. The url must not be null.
		return (Pattern.matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/nidlogin\\.login(\\?.*)?", url) 
				|| Pattern.matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/naver\\.oauth(\\?.*)?", url) );
	}

	/**
	 * LOGIN URL 인지 확인 한다.
	 *
	 * @param url
	 * @return 0: 해당 없음, 1: login with ID/PW,  2:login with NUMBER, 3: logout
	 */
	public int isLoginURL(String url) {

		// The url must not be null. Only the exact https number-mode prefix inside the
		// nidlogin.login branch gives 2, and every other nidlogin.login url gives 1. startsWith
		// here is case-sensitive, unlike in isFinalUrl.
		if(url.contains("://nid.naver.com/nidlogin.login")) {
			if(url.startsWith("https://nid.naver.com/nidlogin.login?mode=number&svctype=262144&locale=en_US")){
				return 2;
			}
			return 1;
		} else if(url.contains("://nid.naver.com/nidlogin.remote")) {
			return 2;
		} else if(url.contains("://nid.naver.com/nidlogin.logout")) {
			return 3;
		}

		return 0;
	}

	/**
	 * 회원가입 완료 URL 여부를 체크한다.
	 * @param url
	 * @return true:회원가입 성공페이지, false:otherwise
	 */
	public boolean isRegisteringSuccess(String url){
		// A prefix match, so extra parameters after viewComplete still count as success. Null
		// gives false.
		if(url != null && url.startsWith(LOGIN_COMPLETE_URL)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * SNS 회원가입 요청 URL 인지 확인 한다.
	 *
	 * @param url
	 * @return url이 optional 정보를 요청하는 주소인 경우 true, 아닌 경우 false를 반환
	 */
	public boolean isSnsJoinRequestUpdateUrl(String url) {
		return SNS_JOIN_REQUEST_UPDATE_URL.equalsIgnoreCase(url)
				|| SNS_JOIN_REQUEST_UPDATE_SECURE_URL.equalsIgnoreCase(url);
	}
	

	/**
	 * SNS 회원가입이 완료된 경우 (최종 페이지)의 URL 인지 확인한다.
	 *
	 * @param url
	 * @return url이 최종 페이지의 URL인 경우 true를 반환, 일치하지 않으면 false를 반환
	 */
	public boolean isSnsJoinSuccessUrl(String url) {
		return SNS_JOIN_SUCCESS_URL.equalsIgnoreCase(url)
				|| SNS_JOIN_SUCCESS_SECURE_URL.equalsIgnoreCase(url);
	}
	
	/**
	 * SNS 회원정보갱신 완료 시 페이지의 URL 인지 확인한다.
	 * @param url
	 * @return
	 */
	public boolean isSnsUserUpdateSuccessUrl(String url) {
		return SNS_USER_UPDATE_SUCCESS_URL.equalsIgnoreCase(url)
				|| SNS_USER_UPDATE_SUCCESS_SECURE_URL.equalsIgnoreCase(url);
	}
	
	/**
	 * SNS 회원정보갱신 실패시 페이지의 URL 인지 확인한다.
	 * @param url
	 * @return
	 */
	public boolean isSnsUserUpdateFailUrl(String url){
		return SNS_USER_UPDATE_FAIL_URL.equalsIgnoreCase(url)
				|| SNS_USER_UPDATE_FAIL_SECURE_URL.equalsIgnoreCase(url);
	}

	/**
	 * 음성 캡차를 실행해야되는 URL인지 확인한다.
	 *
	 * @param url
	 * @return 음성 캡차를 실행해야되는 URL이면 true, 아니면 false
	 */
	public boolean isSoundCaptchaUrl(String url) {
		// The endsWith test runs on the full string, so any query after the file name means no
		// match.
		return url != null && (url.startsWith("http://soundcaptcha.naver.com/") || url.startsWith("https://soundcaptcha.naver.com/")) && url.endsWith("wav");
	}

	/**
	 * 전화번호 나 이메일 URL을 처리한다. 주어진 URL이 전화번호나, 이메일 URL인 경우, 이를 처리한다.
	 *
	 * @param activity
	 * @param url
	 * @return 전화번호 나 이메일 URL을 처리하는 경우 true를 반환, 아닌 경우 false를 반환
	 */
	public boolean processExtensionUrl(Activity activity, String url) {
		Intent intent = null;

		// Only lower-case mailto: and tel: prefixes are handled. Anything else returns false
		// without starting an activity. The url must not be null.
		if (url.startsWith("mailto:")) {
			// 이메일
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
		} else if (url.startsWith("tel:")) {
			// 전화번호
			intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
		}

		if(intent != null){
			activity.startActivity(intent);
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 로그인, 로그아웃 URL을 처리한다.
	 *
	 * @param hasActivity
	 *            true인 경우 아무것도 처리하지 않는다.
	 * @param view
	 * @param url
	 * @param val
	 *            로그아웃 시 사용할 LogoutEventCallBack
	 * @return 해당 url을 처리한 경우 true를 반환, 처리하지 않은 경우 false를 반환
	 */
	public boolean processURL(boolean hasActivity,final WebView view, String url, final Object val) {

		// When hasActivity is true, nothing is handled and false tells the caller to deal with the
		// url itself.
		if(!hasActivity){

			// 로그인 관련 - 로그인, 로그아웃 판단해서 처리
			if (isLoginURL(url) == 1) {

				String clsName = "";

				try {
					// getCallingActivity is null when this activity was not started for a result.
					// Any exception, including from the cast, leaves clsName empty, which leads to
					// the else branch and a new login screen.
					clsName = ((Activity) context).getCallingActivity().getClassName();
				} catch (Exception e) {
					clsName = "";
				}

				// 컨테이너에 로그인이 호출된 경우 다른 Activity의 실행없이 종료.
				if (clsName.endsWith("OAuthLoginAddSimpleIdActivity")
						|| clsName.endsWith("OAuthLoginAddSimpleIdActivity")
						|| clsName.endsWith("NLoginGlobalNormalSignInActivity")
						|| clsName.endsWith("NLoginGlobalSimpleSignInActivity")
						|| clsName.endsWith("NLoginGlobalSimpleIdAddActivity")
						|| clsName.endsWith("NLoginGlobalSimpleIdManagingActivity")) {
					((Activity) context).finish();
				} else {
					// The arguments match the number-login branch except the fourth, which is true
					// here and false there.
					NLoginManager.startLoginActivityFullSpec (
							(Activity) context,
							0,
							-1,
							true,
							true,
							true, false);
				}
				return true;

			} else if (isLoginURL(url) == 2) {
				// OTN 로그인은 지원하지 않으므로 안내 후 로그인 화면을 띄운다.
				Toast.makeText(context, StringRes.nloginglobal_signin_not_support_otn, Toast.LENGTH_LONG).show();

				NLoginManager.startLoginActivityFullSpec (
						(Activity) context,
						0,
						-1,
						false,
						true,
						true, false);

				return true;

			} else if (isLoginURL(url) == 3) {

				// val must be a LogoutEventCallBack or null. Any other type throws
				// ClassCastException at this cast.
				NLoginManager.nonBlockingLogout((Activity) context, true, (LogoutEventCallBack) val);

				return true;

			}

		}

		return false;
	}

}
