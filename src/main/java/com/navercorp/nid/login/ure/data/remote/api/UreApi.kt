package com.navercorp.nid.login.ure.data.remote.api

import com.navercorp.nid.login.ure.data.remote.dto.VerificationRequestResult
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 사용자 환경 확인(URE) 요청: the login cookie and user agent go as headers, the encrypted
 * environment factors in the body.
 */
interface UreApi {
    @POST("/login/ext/ure/verify")
    suspend fun requestVerification(
        @Header("Cookie") nidCookie: String,
        @Header("User-Agent") userAgent: String,
        @Query("variableGroupId") variableGroupId: String,
        @Query("enc") enc: String,
        @Query("lang") lang: String,
        @Body body: RequestBody,
    ): Response<VerificationRequestResult>
}
