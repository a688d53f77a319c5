/*
 * Retrofit call that fetches a JSON string list from a fixed asset path relative to the client's
 * base URL.
 */
package com.naver.whale.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SharedWhaleCdnApi {

    @ResponseJson
    @GET("browser/assets/r.codes.json")
    Call<List<String>> fetchRCodes();
}
