/*
 * Fetches user info from server URL index 24, passing the caller's cookie to WhaleApi.getUserInfo
 * and enqueuing the call to the callback. It turns the account-type interceptor hook on and the
 * Whale API interceptor hook off.
 */
package com.naver.whale.api;

import com.naver.whale.user.UserInfo;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorWhale extends RequestorBase{
    public WhaleApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(24);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(WhaleApi.class);
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    public void fetchUserInfo(String cookie, Callback<UserInfo> callback) {
        api.getUserInfo(cookie).enqueue(callback);
    }
}
