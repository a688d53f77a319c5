/*
 * Process-wide credential store that keeps four token strings in fields and mirrors each change
 * into a Preferences file under short keys. init must run first: it creates the Preferences object
 * and loads stored values, and every setter and clear writes through that object. isTokenValid
 * checks expiresIn as seconds since the epoch against the current clock.
 */
package com.naver.neoidsdk;

import android.content.Context;
import android.text.TextUtils;

import unnamed.Preferences;
import unnamed.SdkLogger;

public class NeoIdCredential {
	public static final String TAG = "NeoIdCredential";

	public static NeoIdCredential instance;
	public String accessToken;
	public String tokenSecret;
	public String refreshToken;
	public String expiresIn;

	public Preferences pref;

	public static final String KEY_ACCESS_TOKEN = "key_at";
	public static final String KEY_TOKEN_SECRET = "key_ts";
	public static final String KEY_REFRESH_TOKEN = "key_rt";
	public static final String KEY_EXPIRES_IN = "key_ei";

	public static synchronized NeoIdCredential getInstance() {
		if (instance == null) {
			instance = new NeoIdCredential();
		}
		return instance;
	}

	/**
	 * Keys are overwritten with empty strings rather than removed, so after the next init the
	 * fields read back as "" instead of null.
	 */
	public void clear() {
		accessToken = null;
		tokenSecret = null;
		refreshToken = null;
		expiresIn = null;

		Preferences.Editor editor = pref.edit();
		editor.putString(KEY_ACCESS_TOKEN, ""); //$NON-NLS-1$
		editor.putString(KEY_TOKEN_SECRET, ""); //$NON-NLS-1$
		editor.putString(KEY_REFRESH_TOKEN, ""); //$NON-NLS-1$
		editor.putString(KEY_EXPIRES_IN, ""); //$NON-NLS-1$
		editor.commit();
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	/**
	 * {@link NeoIdCredential} 객체를 초기화하고 저장된 토큰 정보를 읽는다.
	 * 
	 * @param context 저장된 토큰 정보를 읽을 컨텍스트
	 * @return 초기화 상태코드. 성공 시 0, context가 null이면 -2
	 */
	public int init(Context context) {
		if (context == null) {
			return -2;
		}

		// Calling init again replaces the store and reloads all four values; keys that were never
		// written read back as "".
		pref = new Preferences(context, "__neoid_pref__"); //$NON-NLS-1$
		accessToken = pref.getString(KEY_ACCESS_TOKEN, ""); //$NON-NLS-1$
		tokenSecret = pref.getString(KEY_TOKEN_SECRET, ""); //$NON-NLS-1$
		refreshToken = pref.getString(KEY_REFRESH_TOKEN, ""); //$NON-NLS-1$
		expiresIn = pref.getString(KEY_EXPIRES_IN, ""); //$NON-NLS-1$
		return 0;
	}

	/**
	 * Valid while expiry is at or after now in whole seconds: expires 1000 and now 1000 gives 0,
	 * which counts as valid. A non-numeric value is logged and treated as invalid.
	 */
	public boolean isTokenValid() {
		if (accessToken == null || TextUtils.isEmpty(expiresIn)) {
			return false;
		}

		try {
			long expires = Long.parseLong(expiresIn);
			long now = (long) (System.currentTimeMillis() / 1000.0);

			return expires - now >= 0;
		} catch (Exception e) {
			SdkLogger.error(TAG, e);
			return false;
		}
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;

		Preferences.Editor editor = pref.edit();
		editor.putString(KEY_ACCESS_TOKEN, accessToken);
		editor.commit();
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;

		Preferences.Editor editor = pref.edit();
		// Null or empty is stored as ""; the in-memory field keeps the value as given, so it may
		// be null while the stored value is "".
		editor.putString(KEY_EXPIRES_IN, TextUtils.isEmpty(expiresIn) ? ""
				: expiresIn);
		editor.commit();
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;

		Preferences.Editor editor = pref.edit();
		editor.putString(KEY_REFRESH_TOKEN, refreshToken);
		editor.commit();
	}

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;

		Preferences.Editor editor = pref.edit();
		editor.putString(KEY_TOKEN_SECRET, tokenSecret);
		editor.commit();
	}
}
