/*
 * Retrofit call that posts a session-auth request with a caller-built Authorization header and
 * returns the parsed auth response.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleEnterpriseAuthRequest;
import com.naver.whale.api.model.WhaleEnterpriseAuthResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WhaleEnterpriseApi {
    /**
     * The request object is serialized as the body by the Retrofit converter, and the
     * Authorization value is sent verbatim.
     */
    @ResponseJson
    @POST("api/v1/session/auth")
    Call<WhaleEnterpriseAuthResponse> authenticateSession(
            @Header("Authorization") String authorization,
            @Body WhaleEnterpriseAuthRequest request
    );
}
