/*
 * Supplies RequestorBase with a base URL from string resources and cookie-based headers, and
 * builds the UserApi client from the Retrofit builder it is handed. requestProfile works only
 * after interceptRetrofit has set userApi.
 */
package com.naver.whale.user;

import android.text.TextUtils;

import com.naver.whale.api.RequestorBase;

import gen.base_module.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.chromium.base.ContextUtils;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RequestorUser extends RequestorBase {
  public static final String MOBILE_APP_ID = "m_app_whale";
  public static final String REFERER_HEADER = "Referer";
  public UserApi userApi;

  public Call<Profile> requestProfile() {
    return userApi.getProfile(MOBILE_APP_ID);
  }

  @Override
  public String getBaseUrl() {
    return ContextUtils.getApplicationContext().getString(R.string.naver_id_static_url);
  }

  @Override
  public Map<String, String> getHeaders() {
    String cookie = LoginManager.getInstance().getAuthCookie();
    // With no auth cookie no headers are sent at all, Referer included; with one, both Cookie and
    // Referer are added.
    if (TextUtils.isEmpty(cookie)) return Collections.emptyMap();
    Map<String, String> headerMap = new HashMap<>();
    headerMap.put("Cookie", cookie);
    headerMap.put(REFERER_HEADER, ContextUtils.getApplicationContext().getString(R.string.naver_whale_referer));
    return headerMap;
  }

  @Override
  public void interceptRetrofit(Retrofit.Builder builder) {
    userApi = builder.build().create(UserApi.class);
  }
}
