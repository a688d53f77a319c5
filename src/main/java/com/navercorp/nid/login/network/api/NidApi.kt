package com.navercorp.nid.login.network.api

import com.navercorp.nid.base.network.NidRetrofit
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The nid login server's API. The requests that NidRepository builds carry their whole URL
 * (LOGIN_URL, LOGOUT_URL or OAUTH_URL with the query); the body is read as XML or JSON there.
 */
interface NidApi {

    @GET
    suspend fun login(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?,
        @Header("X-LOGIN-ENTRYPOINT") entryPoint: NidLoginEntryPoint
    ): Response<ResponseBody>

    @GET
    suspend fun getTokenLogin(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?,
        @Header("X-LOGIN-ENTRYPOINT") entryPoint: NidLoginEntryPoint
    ): Response<ResponseBody>

    @GET
    suspend fun loginByToken(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?,
        @Header("X-LOGIN-ENTRYPOINT") entryPoint: NidLoginEntryPoint
    ): Response<ResponseBody>

    @GET
    suspend fun loginBySnsToken(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?,
        @Header("X-LOGIN-ENTRYPOINT") entryPoint: NidLoginEntryPoint
    ): Response<ResponseBody>

    @GET
    suspend fun logout(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        // NidLoginManager hands the session's login cookie here.
        @Header("Cookie") encType: String?
    ): Response<ResponseBody>

    @GET
    suspend fun deleteToken(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?
    ): Response<ResponseBody>

    @GET
    suspend fun otnNumber(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?
    ): Response<ResponseBody>

    @GET
    suspend fun registerOTP(
        @Url url: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?
    ): Response<ResponseBody>

    @GET("naver.oauth?mode=auth2nd")
    suspend fun auth2nd(
        @Query("token") authToken: String,
        @Query("rid") rid: String?,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?
    ): Response<ResponseBody>

    @GET("login/ext/checkConfidentId")
    suspend fun checkConfidentId(
        @Query("ids") ids: String,
        @Header("User-Agent") userAgent: String?,
        @Header("Cookie") cookie: String?
    ): Response<CheckConfidentIdDto>

    @GET("login/ext/refreshCookie")
    suspend fun refreshCookie(
        @Header("Cookie") cookie: String?,
        @Query("channel") channel: String,
        @Query("key") key: String?,
        @Query("device_id") deviceId: String?
    ): Response<ResponseBody>

    companion object {
        /** A service on NidRetrofit's nid base URL, with its interceptors, timing out after [timeout] ms. */
        @JvmStatic
        fun create(timeout: Int = LoginDefine.TIMEOUT): NidApi {
            val client = NidRetrofit.buildHttpClient(emptyList()).newBuilder()
                .connectTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .build()
            return Retrofit.Builder()
                .baseUrl(NidRetrofit.NID_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NidApi::class.java)
        }
    }
}
