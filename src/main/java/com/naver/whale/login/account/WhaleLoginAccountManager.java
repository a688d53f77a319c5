/*
 * Holds the signed-in account's access token and profile fields in memory, backed by a private
 * SharedPreferences file. The constructor loads every key once; each setter then updates its field
 * and writes the same key, and setProfile and clear fan out to those setters. Getters read the
 * fields, never preferences, so memory and storage stay in step only through the setters.
 */
package com.naver.whale.login.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.WhaleLoginProfile;

import org.chromium.base.ContextUtils;

public class WhaleLoginAccountManager {

	public static final String PREFS_NAME = "whale_login_account_manager";

	public static final String KEY_ACCESS_TOKEN = "access_token";
	public static final String KEY_UID = "uid";
	public static final String KEY_ID_NO = "id_no";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_NAME = "name";
	public static final String KEY_THUMBNAIL_PHOTO_URL = "thumbnail_photo_url";

	/**
	 * Nested holder whose INSTANCE is built when the class is first initialized, which the outer
	 * getInstance triggers on its first call.
	 */
	public static class LazyHolder {
		public static final WhaleLoginAccountManager INSTANCE =
				new WhaleLoginAccountManager();

		public static WhaleLoginAccountManager getInstance() {
			return INSTANCE;
		}
	}

	public final SharedPreferences preferences;

	public String accessToken;
	public String uid;
	public String idNo;
	public String email;
	public String name;
	public String thumbnailPhotoUrl;

	@NonNull
	public static WhaleLoginAccountManager getInstance() {
		return LazyHolder.getInstance();
	}

	/**
	 * Needs the application context in ContextUtils to be set before the first call; keys never
	 * stored load as null, not as empty strings.
	 */
	public WhaleLoginAccountManager() {
		preferences = ContextUtils.getApplicationContext().getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		accessToken = preferences.getString(KEY_ACCESS_TOKEN, null);
		uid = preferences.getString(KEY_UID, null);
		idNo = preferences.getString(KEY_ID_NO, null);
		email = preferences.getString(KEY_EMAIL, null);
		name = preferences.getString(KEY_NAME, null);
		thumbnailPhotoUrl = preferences.getString(KEY_THUMBNAIL_PHOTO_URL, null);
	}

	public String getAccessToken() {
		// Null and empty both come back as "", so unlike the other getters this one never returns
		// null.
		if (TextUtils.isEmpty(accessToken)) {
			return "";
		}
		return accessToken;
	}

	/**
	 * These getters return null when nothing is stored in preferences and the matching setter has
	 * not run.
	 */
	public String getUid() {
		return uid;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getThumbnailPhotoUrl() {
		return thumbnailPhotoUrl;
	}

	/**
	 * Afterwards every in-memory field holds "" while the stored keys are removed, so a fresh
	 * instance would load them as null.
	 */
	public void clear() {
		setAccessToken(null);
		setUid(null);
		setEmail(null);
		setName(null);
		setThumbnailPhotoUrl(null);
		setIdNo(null);
	}

	public void setAccessToken(@Nullable String accessToken) {
		// Null or empty input becomes "" in memory, but the raw argument is what gets stored, and
		// putString with null removes the key. The write uses apply, so it is asynchronous and the
		// in-memory value is visible first.
		if (TextUtils.isEmpty(accessToken)) {
			this.accessToken = "";
		} else {
			this.accessToken = accessToken;
		}
		preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
	}

	/**
	 * Copies five profile fields; the access token is set separately through setAccessToken.
	 */
	public void setProfile(@NonNull WhaleLoginProfile resultProfile) {
		setUid(resultProfile.getUid());
		setIdNo(resultProfile.getIdNo());
		setEmail(resultProfile.getEmail());
		setName(resultProfile.getName());
		setThumbnailPhotoUrl(resultProfile.getPhoto());
	}

	public void setEmail(@Nullable String email) {
		if (TextUtils.isEmpty(email)) {
			this.email = "";
		} else {
			this.email = email;
		}
		preferences.edit().putString(KEY_EMAIL, email).apply();
	}

	public void setIdNo(@Nullable String idNo) {
		if (TextUtils.isEmpty(idNo)) {
			this.idNo = "";
		} else {
			this.idNo = idNo;
		}
		preferences.edit().putString(KEY_ID_NO, idNo).apply();
	}

	public void setName(@Nullable String fullName) {
		if (TextUtils.isEmpty(fullName)) {
			this.name = "";
		} else {
			this.name = fullName;
		}
		preferences.edit().putString(KEY_NAME, fullName).apply();
	}

	public void setThumbnailPhotoUrl(@Nullable String thumbnailPhotoUrl) {
		if (TextUtils.isEmpty(thumbnailPhotoUrl)) {
			this.thumbnailPhotoUrl = "";
		} else {
			this.thumbnailPhotoUrl = thumbnailPhotoUrl;
		}
		preferences.edit().putString(KEY_THUMBNAIL_PHOTO_URL, thumbnailPhotoUrl).apply();
	}

	public void setUid(@Nullable String uid) {
		if (TextUtils.isEmpty(uid)) {
			this.uid = "";
		} else {
			this.uid = uid;
		}
		preferences.edit().putString(KEY_UID, uid).apply();
	}
}
