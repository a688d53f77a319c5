/*
 * Builds the intent that opens an OAuth page in a Custom Tab hosted by WhaleOauthActivity, and
 * reads and writes the extras carried on that intent and on its result intent. buildOauthIntent
 * stores the cookie domain, cookie key, redirect URL and cookie-fetch flag, which the getters here
 * read back. putResult fills a result intent with an access token and profile fields, which the
 * getResult methods read back. Each string getter returns null when its extra is absent.
 */
package com.naver.whale.login.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.naver.whale.api.model.WhaleLoginProfile;

import org.chromium.base.IntentUtils;
import org.chromium.chrome.browser.LaunchIntentDispatcher;

public class WhaleOauthIntentHandler {
	public static final String EXTRA_COOKIE_DOMAIN = "cookie_domain";
	public static final String EXTRA_COOKIE_KEY = "cookie_key";
	public static final String EXTRA_OAUTH_REDIRECT_URL = "oauth_redirect_url";
	public static final String EXTRA_NEED_TO_FETCH_COOKIE = "need_to_fetch_cookie";

	public static final String EXTRA_RESULT_WHALE_AT = "result_whale_at";
	public static final String EXTRA_RESULT_WHALE_UID = "result_whale_uid";
	public static final String EXTRA_RESULT_WHALE_ID_NO = "result_whale_id_no";
	public static final String EXTRA_RESULT_WHALE_EMAIL = "result_whale_email";
	public static final String EXTRA_RESULT_WHALE_NAME = "result_whale_name";
	public static final String EXTRA_RESULT_WHALE_PHOTO_URL = "result_whale_photo_url";

	@Nullable
	public static String getCookieDomain(Intent intent) {
		return intent.getStringExtra(EXTRA_COOKIE_DOMAIN);
	}

	@Nullable
	public static String getCookieKey(Intent intent) {
		return intent.getStringExtra(EXTRA_COOKIE_KEY);
	}

	@Nullable
	public static String getOauthRedirectUrl(Intent intent) {
		return intent.getStringExtra(EXTRA_OAUTH_REDIRECT_URL);
	}

	public static Intent buildOauthIntent(@NonNull Context context,
			@NonNull String openUrl,
			@NonNull String cookieDomain,
			@NonNull String cookieKey,
			@NonNull String oauthRedirectUrl,
			boolean needToFetchCookieFromWebContents) {
		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
		builder.setShowTitle(true);
		CustomTabsIntent customTabsIntent = builder.build();

		customTabsIntent.intent.setData(Uri.parse(openUrl).buildUpon()
				.appendQueryParameter("env", "mobile_app")
				.build());

		// Wraps the Custom Tabs intent as a custom tab activity intent, then setPackage and
		// setClassName point it at WhaleOauthActivity in this app.
		Intent intent = LaunchIntentDispatcher.createCustomTabActivityIntent(context, customTabsIntent.intent);
		intent.setPackage(context.getPackageName());
		intent.setClassName(context, WhaleOauthActivity.class.getName());
		intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_UI_TYPE", 2);
		intent.putExtra("com.android.browser.application_id", context.getPackageName());
		// setFlags replaces any flags the wrapped intent carried; with CLEAR_TOP and SINGLE_TOP,
		// if WhaleOauthActivity is already in the task, the activities above it are cleared and it
		// receives this intent through onNewIntent instead of a new instance starting.
		intent.setFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		intent.putExtra(EXTRA_COOKIE_DOMAIN, cookieDomain);
		intent.putExtra(EXTRA_COOKIE_KEY, cookieKey);
		intent.putExtra(EXTRA_OAUTH_REDIRECT_URL, oauthRedirectUrl);
		intent.putExtra(EXTRA_NEED_TO_FETCH_COOKIE, needToFetchCookieFromWebContents);
		IntentUtils.addTrustedIntentExtras(intent);
		return intent;
	}

	@Nullable
	public static String getResultEmail(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_EMAIL);
	}

	@Nullable
	public static String getResultIdNo(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_ID_NO);
	}

	@Nullable
	public static String getResultName(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_NAME);
	}

	@Nullable
	public static String getResultAccessToken(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_AT);
	}

	@Nullable
	public static String getResultPhotoUrl(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_PHOTO_URL);
	}

	@Nullable
	public static String getResultUid(Intent resultIntent) {
		return resultIntent.getStringExtra(EXTRA_RESULT_WHALE_UID);
	}

	/**
	 * RESULT_OK is -1, so RESULT_CANCELED (0) and any custom code give false.
	 */
	public static boolean isResultOk(int resultCode) {
		return Activity.RESULT_OK == resultCode;
	}

	public static boolean needCookieFetch(Intent intent) {
		// Defaults to true when the extra is missing, so an intent not built by buildOauthIntent
		// asks for a cookie fetch.
		return intent.getBooleanExtra(EXTRA_NEED_TO_FETCH_COOKIE, true);
	}

	/**
	 * Writes into the caller's intent and returns that same object; null profile fields are put as
	 * null extras and read back as null.
	 */
	public static Intent putResult(@NonNull Intent resultIntent,
			@NonNull String neoAt,
			@NonNull WhaleLoginProfile resultProfile) {
		resultIntent.putExtra(EXTRA_RESULT_WHALE_AT, neoAt);
		resultIntent.putExtra(EXTRA_RESULT_WHALE_UID, resultProfile.getUid());
		resultIntent.putExtra(EXTRA_RESULT_WHALE_ID_NO, resultProfile.getIdNo());
		resultIntent.putExtra(EXTRA_RESULT_WHALE_EMAIL, resultProfile.getEmail());
		resultIntent.putExtra(EXTRA_RESULT_WHALE_NAME, resultProfile.getName());
		resultIntent.putExtra(EXTRA_RESULT_WHALE_PHOTO_URL, resultProfile.getPhoto());
		return resultIntent;
	}
}
