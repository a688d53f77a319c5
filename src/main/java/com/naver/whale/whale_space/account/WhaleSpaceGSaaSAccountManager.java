/*
 * Keeps one GSaaS account's access token, relocation string and profile in memory and mirrors each
 * into a private SharedPreferences file so they survive restarts. The constructor, run once
 * through the holder's static field, reads the three keys back and decodes the profile from Gson
 * JSON. Setters update the field first and then persist with apply(). Getters turn empty values
 * into "", and clearAll resets all three entries.
 */
package com.naver.whale.whale_space.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.naver.whale.api.model.GSaaSProfileResponse;

import org.chromium.base.ContextUtils;

public class WhaleSpaceGSaaSAccountManager {
  public static final String PREF_NAME = "gsaas_account_manager";
  public static final String ACCESS_TOKEN_KEY = "access_token";
  public static final String WORKS_RE_LOC_KEY = "works_re_loc";
  public static final String PROFILE_KEY = "gsaas_profile";

  public static WhaleSpaceGSaaSAccountManager getInstance() {
    return LazyInstanceHolder.getInstance();
  }

  /**
   * INSTANCE is built when this holder class is first used, which is the first getInstance call,
   * and class initialization guarantees that happens once.
   */
  public static class LazyInstanceHolder {
    public static final WhaleSpaceGSaaSAccountManager INSTANCE = new WhaleSpaceGSaaSAccountManager();

    public static WhaleSpaceGSaaSAccountManager getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Field initializers run before the constructor body, so the constructor can already read from
   * this; the application context must be set up before the first getInstance call.
   */
  public final SharedPreferences prefs =
      ContextUtils.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

  @NonNull
  public String accessToken;

  @NonNull
  public String worksReLoc;

  @NonNull
  public GSaaSProfileResponse profile;

  @NonNull
  public String getAccessToken() {
    if (TextUtils.isEmpty(accessToken)) {
      return "";
    }
    return accessToken;
  }

  @NonNull
  public String getDomainId() {
    return profile.getDomainId();
  }

  @NonNull
  public String getEmail() {
    if (TextUtils.isEmpty(profile.getEmail())) {
      return "";
    }
    return profile.getEmail();
  }

  @NonNull
  public String getDisplayName() {
    if (TextUtils.isEmpty(profile.getDisplayName())) {
      return "";
    }
    return profile.getDisplayName();
  }

  @Nullable
  public String getPhotoUrl() {
    if (TextUtils.isEmpty(profile.getPhotoUrl())) {
      return "";
    }
    return profile.getPhotoUrl();
  }

  @NonNull
  public String getPrimaryOrgUnitName() {
    if (TextUtils.isEmpty(profile.getPrimaryOrgUnitName())) {
      return "";
    }
    return profile.getPrimaryOrgUnitName();
  }

  @NonNull
  public String getUserId() {
    return profile.getUserId();
  }

  @NonNull
  public String getWorksReLoc() {
    if (TextUtils.isEmpty(worksReLoc)) {
      return "";
    }
    return worksReLoc;
  }

  public void clearAll() {
    setAccessToken(null);
    saveProfile(null);
    setWorksReLoc(null);
  }

  /**
   * The field gets "" for null or empty input, but the raw argument is stored; putString with null
   * removes the key, which the constructor later reads back as the default "".
   */
  public void setAccessToken(@Nullable String accessToken) {
    this.accessToken = TextUtils.isEmpty(accessToken) ? "" : accessToken;
    prefs.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply();
  }

  public void setProfile(@NonNull GSaaSProfileResponse gsaasProfile) {
    saveProfile(gsaasProfile);
  }

  /**
   * Null resets profile to an empty object so the profile getters never dereference null, and
   * stores "", which the constructor treats as "no profile saved".
   */
  public final void saveProfile(@Nullable GSaaSProfileResponse gsaasProfile) {
    if (gsaasProfile == null) {
      profile = new GSaaSProfileResponse();
      prefs.edit().putString(PROFILE_KEY, "").apply();
    } else {
      profile = gsaasProfile;
      prefs.edit().putString(PROFILE_KEY, new Gson().toJson(gsaasProfile)).apply();

    }
  }

  public void setWorksReLoc(@Nullable String worksReLoc) {
    this.worksReLoc = TextUtils.isEmpty(worksReLoc) ? "" : worksReLoc;
    prefs.edit().putString(WORKS_RE_LOC_KEY, worksReLoc).apply();
  }

  public WhaleSpaceGSaaSAccountManager() {
    accessToken = prefs.getString(ACCESS_TOKEN_KEY, "");
    worksReLoc = prefs.getString(WORKS_RE_LOC_KEY, "");
    // An empty or missing entry yields a fresh empty profile instead of decoding, matching what
    // saveProfile(null) writes.
    String json = prefs.getString(PROFILE_KEY, "");
    if (TextUtils.isEmpty(json)) {
      profile = new GSaaSProfileResponse();
    } else {
      profile = new Gson().fromJson(json, GSaaSProfileResponse.class);
    }
  }
}
