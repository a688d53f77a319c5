package com.navercorp.nid.browser.base.network

import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The login server's OAuth endpoint as the in-app browser calls it (NidRetrofit.NID_BASE_URL). */
interface NidWebBrowserApi {
    @GET("naver.oauth")
    suspend fun requestOAuth(@QueryMap queries: Map<String, String>): NidWebBrowserOAuthResponse
}
