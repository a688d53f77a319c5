/*
 * Retrofit interface that fetches a static JSON list of top-level domains and parses it into a
 * typed response.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.TopDomainsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MobileCommonResourceApi {
    /**
     * ignore-top-level-domain 조회
     *
     * @return TopDomain 리스트
     */
    @ResponseJson
    @GET("common/ignore-top-level-domain.json")
    Call<TopDomainsResponse> getTopDomains();
}
