/*
 * Retrofit interface that fetches a static JSON file as raw bytes.
 */
package com.naver.whale.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MseOffDomainsApi {

    @GET("mse/mse_off_domains_v3.json")
    Call<ResponseBody> getOffDomains();
}
