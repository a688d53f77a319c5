/*
 * Retrofit interface that reads the current user's permissions and simple profile as typed
 * responses; the permission request sets a JSON Content-Type header even though a GET sends no
 * body.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.GSaaSPermissionResponse;
import com.naver.whale.api.model.GSaaSProfileResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface GSaaSWhaleProxyApi {
    @Headers("Content-Type: application/json")
    @GET("saas/user/permissions")
    @ResponseJson
    Call<GSaaSPermissionResponse> getPermissions();

    @GET("saas/user/simple")
    @ResponseJson
    Call<GSaaSProfileResponse> getProfile();
}
