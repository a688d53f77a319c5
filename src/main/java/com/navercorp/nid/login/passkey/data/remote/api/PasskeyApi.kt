package com.navercorp.nid.login.passkey.data.remote.api

import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonFromWebResponse
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonResponse
import com.navercorp.nid.login.passkey.data.remote.dto.EnrollPasskeyResultResponse
import com.navercorp.nid.login.passkey.data.remote.dto.PasskeyEligibilityResponse
import com.navercorp.nid.login.passkey.data.remote.dto.RegistrationRequestJsonResponse
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultFromWebResponse
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 패스키 서버 요청 (nid 서버). The SDK's requests answer in JSON; the web flow's requests name
 * their action in the path and carry the web session.
 */
internal interface PasskeyApi {
    /** Authentication options for the app's own login (svctype, the encoded id, whether to list every passkey). */
    @GET("/passkey/sdk/getAuthenticationOptions")
    suspend fun fetchAuthenticationRequestJson(
        @Header("Accept") accept: String = JSON,
        @Query("svctype") qrKeyInfo: String,
        @Query("id") qrIndex: String?,
        @Query("includeAll") qrTime: Boolean?,
    ): Response<AuthenticationRequestJsonResponse>

    @POST("/passkey/sdk/sendAuthenticationResult")
    suspend fun verifyCredentialWithBody(
        @Header("Accept") accept: String = JSON,
        @Query("svctype") isQrCodeLoginFlag: String,
        @Body body: RequestBody,
    ): Response<VerifyCredentialResultResponse>

    @GET("/passkey/sdk/getRegistrationOptions")
    suspend fun fetchRegistrationRequestJson(
        @Header("Accept") accept: String = JSON,
    ): Response<RegistrationRequestJsonResponse>

    @POST("/passkey/sdk/sendRegistrationResult")
    suspend fun enrollPasskeyCredentialsWithBody(
        @Header("Accept") accept: String = JSON,
        @Query("locale") bizType: String,
        @Body body: RequestBody,
    ): Response<EnrollPasskeyResultResponse>

    @GET("/passkey/sdk/getEligibility")
    suspend fun getPasskeyEligibility(
        @Header("Accept") accept: String = JSON,
        @Query("actionType") actionType: String,
    ): Response<PasskeyEligibilityResponse>

    /** The web flow: the action (e.g. getAuthenticationOptions) and the web session. */
    @GET("/passkey/web/{action}")
    suspend fun fetchAuthenticationRequestJsonByUser(
        @Header("Accept") accept: String = JSON,
        @Path("action") channelId: String,
        @Query("session") authDeviceId: String,
    ): Response<AuthenticationRequestJsonFromWebResponse>

    @POST("/passkey/web/{action}")
    suspend fun verifyCredential(
        @Header("Accept") accept: String = JSON,
        @Path("action") channelId: String,
        @Query("session") authDeviceId: String,
        @Body body: RequestBody,
    ): Response<VerifyCredentialResultFromWebResponse>

    @GET("/passkey/web/{action}")
    suspend fun fetchRegistrationRequestJsonByUser(
        @Header("Accept") accept: String = JSON,
        @Path("action") channelId: String,
        @Query("session") authDeviceId: String,
        @Query("id") bizType: String,
    ): Response<RegistrationRequestJsonResponse>

    @POST("/passkey/web/{action}")
    suspend fun enrollPasskeyCredentials(
        @Header("Accept") accept: String = JSON,
        @Path("action") isQrCodeLoginFlag: String,
        @Query("session") channelId: String,
        @Body body: RequestBody,
    ): Response<EnrollPasskeyResultResponse>

    companion object {
        const val JSON = "application/json"
    }
}
