/*
 * Calls the Whale login service at server URL index 27 for requestToken, getProfile and logout,
 * each enqueued to the caller's callback. getHeaders supplies the current access token under
 * X-Whale-Access-Token, and RequestorSnsLogin extends this class to reuse that setup.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleLoginProfile;
import com.naver.whale.login.account.WhaleLoginAccountManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorWhaleLogin extends RequestorBase {
    public WhaleLoginApi api;
    public static final String accessTokenHeader = "X-Whale-Access-Token";

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(27);
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<String, String>() {{
            // Reads the token from WhaleLoginAccountManager anew on every getHeaders call rather
            // than caching it.
            this.put(accessTokenHeader, WhaleLoginAccountManager.getInstance().getAccessToken());
        }};
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(WhaleLoginApi.class);
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    public void fetchAccount(Callback<ResponseBody> callback) {
        api.requestToken().enqueue(callback);
    }

    public void fetchProfile(Callback<WhaleLoginProfile> callback) {
        api.getProfile().enqueue(callback);
    }

    public void fetchSession(Callback<ResponseBody> callback) {
        api.logout().enqueue(callback);
    }
}
