/*
 * Holds an account's access token, email, user type, name, photo URL, unit path, customer, space,
 * org units and ID number in fields backed by a private SharedPreferences file. The singleton's
 * constructor first copies values once from an older preference file, then loads every field,
 * decoding object-valued ones from Gson JSON and falling back to empty objects or "" when nothing
 * is stored. setProfile fans a WhaleSpaceProfile out to the individual setters, each of which
 * updates its field and then persists with apply(). clearAll passes null to every setter.
 */
package com.naver.whale.whale_space.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.naver.whale.api.model.WhaleSpaceProfile;
import com.naver.whale.api.model.WhaleSpaceProfile.Customer;
import com.naver.whale.api.model.WhaleSpaceProfile.Name;
import com.naver.whale.api.model.WhaleSpaceProfile.Space;
import com.naver.whale.api.model.WhaleSpaceProfile.UserOrgUnits;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.ContextUtils;

public class WhaleSpaceLegacyAccountManager {
  public static final String PREF_NAME = "education_account_manager";
  public static final String ACCESS_TOKEN_KEY = "access_token";
  public static final String PRIMARY_EMAIL_KEY = "primary_email";
  public static final String USER_TYPE_KEY = "user_type";
  public static final String NAME_KEY = "name";
  public static final String THUMBNAIL_PHOTO_URL_KEY = "thumbnail_photo_url";
  public static final String UNIT_PATH_KEY = "unit_path";
  public static final String CUSTOMER_KEY = "customer";
  public static final String SPACE_KEY = "space";
  public static final String USER_ORGUNITS_KEY = "user_orgunits";
  public static final String ID_NO_KEY = "id_no";
  public static final String IS_MIGRATED_KEY = "is_migrated";

  public static WhaleSpaceLegacyAccountManager getInstance() {
    return LazyInstanceHolder.getInstance();
  }

  public static class LazyInstanceHolder {
    public static final WhaleSpaceLegacyAccountManager INSTANCE = new WhaleSpaceLegacyAccountManager();

    public static WhaleSpaceLegacyAccountManager getInstance() {
      return INSTANCE;
    }
  }

  public final SharedPreferences prefs =
      ContextUtils.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

  @NonNull
  public String accessToken;
  @NonNull
  public String primaryEmail;
  @NonNull
  public String userType;
  @NonNull
  public Name name;
  @NonNull
  public String thumbnailPhotoUrl;
  @NonNull
  public String unitPath;
  @NonNull
  public Customer customer;
  @NonNull
  public Space space;
  @NonNull
  public List<UserOrgUnits> userOrgUnits;
  @NonNull
  public String idNo;

  /**
   * Migration must run before the loads below so they pick up the copied values.
   */
  public WhaleSpaceLegacyAccountManager() {
    // One-time copy of the values stored in the old preference file.
    if (!prefs.getBoolean(IS_MIGRATED_KEY, false)) {
      // Keys absent from the old file are read as "" and written as "", so every copied key exists
      // afterwards.
      SharedPreferences oldPrefs = ContextUtils.getApplicationContext().getSharedPreferences("a", Context.MODE_PRIVATE);
      // User type, space and org units are not copied, so after migration they load as "" or empty
      // objects.
      for (String key : Arrays
          .asList(ACCESS_TOKEN_KEY, PRIMARY_EMAIL_KEY, NAME_KEY, THUMBNAIL_PHOTO_URL_KEY, UNIT_PATH_KEY,
              CUSTOMER_KEY, ID_NO_KEY)) {
        // apply() updates the in-memory preferences at once, so the getString calls below already
        // see these values even before the disk write finishes.
        prefs.edit().putString(key, oldPrefs.getString(key, "")).apply();
      }
      // Setting the flag stops later constructions from overwriting current values with the old
      // file's contents.
      prefs.edit().putBoolean(IS_MIGRATED_KEY, true).apply();
    }

    accessToken = prefs.getString(ACCESS_TOKEN_KEY, "");
    primaryEmail = prefs.getString(PRIMARY_EMAIL_KEY, "");
    userType = prefs.getString(USER_TYPE_KEY, "");

    // An empty string means nothing was saved; after clearAll the entry holds the JSON of a
    // freshly constructed Name, which decodes back to an empty Name.
    String nameJson = prefs.getString(NAME_KEY, "");
    if (TextUtils.isEmpty(nameJson)) {
      name = new Name();
    } else {
      name = new Gson().fromJson(nameJson, Name.class);
    }

    thumbnailPhotoUrl = prefs.getString(THUMBNAIL_PHOTO_URL_KEY, "");
    unitPath = prefs.getString(UNIT_PATH_KEY, "");
    String customerJson = prefs.getString(CUSTOMER_KEY, "");
    if (TextUtils.isEmpty(customerJson)) {
      customer = new Customer();
    } else {
      customer = new Gson().fromJson(customerJson, Customer.class);
    }

    String spaceJson = prefs.getString(SPACE_KEY, "");
    if (TextUtils.isEmpty(spaceJson)) {
      space = new Space();
    } else {
      space = new Gson().fromJson(spaceJson, Space.class);
    }

    String userOrgUnitsJson = prefs.getString(USER_ORGUNITS_KEY, "");
    if (TextUtils.isEmpty(userOrgUnitsJson)) {
      userOrgUnits = new ArrayList<>();
    } else {
      // The TypeToken keeps the generic element type, so Gson builds UserOrgUnits objects rather
      // than generic maps.
      Type type = new TypeToken<ArrayList<UserOrgUnits>>() {}.getType();
      userOrgUnits = new Gson().fromJson(userOrgUnitsJson, type);
    }

    idNo = prefs.getString(ID_NO_KEY, "");
  }

  @NonNull
  public String getAccessToken() {
    if (TextUtils.isEmpty(accessToken)) {
      return "";
    }
    return accessToken;
  }

  @NonNull
  public String getCustomerName() {
    if (TextUtils.isEmpty(customer.getName())) {
      return "";
    }
    return customer.getName();
  }

  @NonNull
  public String getFullName() {
    if (TextUtils.isEmpty(name.getFullName())) {
      return "";
    }
    return name.getFullName();
  }

  @NonNull
  public String getIdNo() {
    return idNo;
  }

  @NonNull
  public String getPrimaryEmail() {
    if (TextUtils.isEmpty(primaryEmail)) {
      return "";
    }
    return primaryEmail;
  }

  @NonNull
  public String getSpaceCode() {
    if (TextUtils.isEmpty(space.getCode())) {
      return "";
    }
    return space.getCode();
  }

  /**
   * Unlike most getters this returns the field directly; the constructor and setter both put "" in
   * place of an empty value.
   */
  @Nullable
  public String getThumbnailPhotoUrl() {
    return thumbnailPhotoUrl;
  }

  @NonNull
  public String getUnitPath() {
    if (TextUtils.isEmpty(unitPath)) {
      return "";
    }
    return unitPath;
  }

  @NonNull
  public List<UserOrgUnits> getUserOrgUnits() {
    return userOrgUnits;
  }

  @NonNull
  public String getUserType() {
    if (TextUtils.isEmpty(userType)) {
      return "";
    }
    return userType;
  }

  /**
   * Afterwards the string keys are removed or set to "", while name, customer and space hold JSON
   * of empty objects and org units hold "[]".
   */
  public void clearAll() {
    setAccessToken(null);
    setPrimaryEmail(null);
    setName(null);
    setThumbnailPhotoUrl(null);
    setUnitPath(null);
    setCustomer(null);
    setIdNo(null);
    setUserType(null);
    setSpace(null);
    setUserOrgUnits(null);
  }

  public void setAccessToken(@Nullable String accessToken) {
    this.accessToken = TextUtils.isEmpty(accessToken) ? "" : accessToken;
    prefs.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply();
  }

  /**
   * Each setter commits its own edit, so the nine values are written as separate edits rather than
   * one batch; the access token is left unchanged.
   */
  public void setProfile(@NonNull WhaleSpaceProfile whaleSpaceProfile) {
    setPrimaryEmail(whaleSpaceProfile.getPrimaryEmail());
    setUserType(whaleSpaceProfile.getUserType());
    setName(whaleSpaceProfile.getName());
    setThumbnailPhotoUrl(whaleSpaceProfile.getThumbnailPhotoUrl());
    setUnitPath(whaleSpaceProfile.getOrgUnitPath());
    setCustomer(whaleSpaceProfile.getCustomer());
    setSpace(whaleSpaceProfile.getSpace());
    setUserOrgUnits(whaleSpaceProfile.getUserOrgunits());
    setIdNo(whaleSpaceProfile.getIdNo());
  }

  public void setPrimaryEmail(@Nullable String primaryEmail) {
    this.primaryEmail = TextUtils.isEmpty(primaryEmail) ? "" : primaryEmail;
    prefs.edit().putString(PRIMARY_EMAIL_KEY, primaryEmail).apply();
  }

  /**
   * This setter stores the normalized value, so empty input persists "" rather than removing the
   * key; either way the constructor reads back "".
   */
  public final void setUserType(String userType) {
    this.userType = TextUtils.isEmpty(userType) ? "" : userType;
    prefs.edit().putString(USER_TYPE_KEY, this.userType).apply();
  }

  public final void setUserOrgUnits(List<UserOrgUnits> userOrgunits) {
    // A null list becomes a new empty list persisted as "[]"; a non-null list is kept as the same
    // object.
    userOrgUnits = userOrgunits == null ? new ArrayList<>() : userOrgunits;
    prefs.edit().putString(USER_ORGUNITS_KEY, new Gson().toJson(this.userOrgUnits)).apply();
  }

  public void setName(@Nullable Name name) {
    this.name = name == null ? new Name() : name;
    prefs.edit().putString(NAME_KEY, new Gson().toJson(this.name)).apply();
  }

  public void setThumbnailPhotoUrl(@Nullable String thumbnailPhotoUrl) {
    // Assigned first and then replaced by "" when empty, while the stored value is the raw
    // argument, so null removes the key.
    this.thumbnailPhotoUrl = thumbnailPhotoUrl;
    if (TextUtils.isEmpty(thumbnailPhotoUrl)) {
      this.thumbnailPhotoUrl = "";
    }
    prefs.edit().putString(THUMBNAIL_PHOTO_URL_KEY, thumbnailPhotoUrl).apply();
  }

  public void setUnitPath(@Nullable String unitPath) {
    this.unitPath = TextUtils.isEmpty(unitPath) ? "" : unitPath;
    prefs.edit().putString(UNIT_PATH_KEY, unitPath).apply();
  }

  public void setCustomer(@Nullable Customer customer) {
    // Storing JSON of the substituted empty Customer keeps the key present, so the constructor
    // decodes an empty Customer instead of taking its "" branch.
    this.customer = customer == null ? new Customer() : customer;
    prefs.edit().putString(CUSTOMER_KEY, new Gson().toJson(this.customer)).apply();
  }

  public void setIdNo(@Nullable String idNo) {
    this.idNo = TextUtils.isEmpty(idNo) ? "" : idNo;
    prefs.edit().putString(ID_NO_KEY, idNo).apply();
  }

  public final void setSpace(Space space) {
    this.space = space == null ? new Space() : space;
    prefs.edit().putString(SPACE_KEY, new Gson().toJson(this.space)).apply();
  }
}
