/*
 * Logs in through an SNS provider by token, reusing RequestorWhaleLogin's base URL, headers and
 * api binding.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.SnsLoginByTokenRequest;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class RequestorSnsLogin extends RequestorWhaleLogin {

    public String snsCode;
    public String clientId;

    public RequestorSnsLogin(String snsCode, String clientId) {
        this.snsCode = snsCode;
        this.clientId = clientId;
    }

    public void loginWithToken(@NonNull String token, @NonNull Callback<ResponseBody> callback) {
        // snsCode goes both in the path argument and in the request body, and the last body field
        // is left null.
        api.loginBySns(snsCode,
                new SnsLoginByTokenRequest(clientId, token, snsCode, null))
                .enqueue(callback);
    }
}
