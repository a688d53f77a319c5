/*
 * Downloads the picture-in-picture script as a raw ResponseBody. Unlike most requestors here, its
 * base URL comes from a string resource instead of ServerUrl. api is set only in
 * interceptRetrofit, so fetchPipJs must follow that hook.
 */
package com.naver.whale.api;

import gen.base_module.R;

import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorPipJs extends RequestorBase {

    public static final int API_ID = 7;

    public PipJsApi api;

    public RequestorPipJs() {
    }

    public void fetchPipJs(Callback<ResponseBody> response) {
        api.getPipJs().enqueue(response);
    }

    @Override
    public String getBaseUrl() {
        return ContextUtils.getApplicationContext().getString(R.string.naver_pip_js_api_real_url);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(PipJsApi.class);
    }
}
