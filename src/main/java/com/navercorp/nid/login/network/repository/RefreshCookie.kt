/*
 * Refreshes login cookies by calling the refresh endpoint on IO, then applying the reply to
 * loginResult according to NidRepository.responseType, and finally running
 * prcessAfterRefreshCookie. XML replies are stored through data.setContent and attached to
 * loginResult; any other type is parsed as JSON into RefreshCookieDto. Any thrown error is mapped
 * onto loginResult instead of propagating.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.RefreshCookieDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 쿠키를 갱신하는 메서드
 *
 * @param context
 * @param data 응답 내용을 담을 데이터
 */
internal suspend fun refreshCookie(
    data: ResponseData,
    loginResult: LoginResult,
    context: Context,
    deviceAdInfo: NidRepository.RefreshCookieDeviceAdInfoData,
    api: NidApi,
    oauthClientId: String?,
    accessToken: String?,
    lastRefreshTime: Long,
    lastAccessTime: Long,
    deviceId: String,
    deviceName: String?,
    appSize: String,
) {
    try {
        val responseCookies =
            withContext(Dispatchers.IO) {
                refreshCookieResponse(
                    api,
                    oauthClientId,
                    accessToken,
                    lastRefreshTime,
                    lastAccessTime,
                    deviceId,
                    deviceName,
                    appSize,
                )
            }

        if (NidRepository.responseType == Type.XML) {
            // It falls back to the error body, so a non-2xx reply is still parsed rather than
            // dropped.
            val responseBody =
                if (responseCookies.body() != null) {
                    responseCookies.body()?.string()
                } else {
                    responseCookies.errorBody()?.string()
                }
            data.setContent(responseBody, responseCookies.raw().headers)
            loginResult.responseData = data
            loginResult.prcessAfterRefreshCookie(context)
        } else {
            val responseBody =
                if (responseCookies.body() != null) {
                    responseCookies.body()?.string()
                } else {
                    responseCookies.errorBody()?.string()
                }
            val refreshCookieResponse: RefreshCookieDto =
                Gson().fromJson(responseBody, RefreshCookieDto::class.java)

            // Login info and additional user info are applied separately to the same loginResult
            // before post-processing.
            loginResult.setLoginResultData(refreshCookieResponse.loginInfo)
            loginResult.setLoginResultData(refreshCookieResponse.additionalUserInfo)
            loginResult.prcessAfterRefreshCookie(context)
        }

        // prepareKeySending is evaluated first, so it runs even when login failed;
        // commitKeySending happens only when both conditions hold.
        if (deviceAdInfo.prepareKeySending() && loginResult.isLoginSuccess) {
            deviceAdInfo.commitKeySending()
        }
    } catch (e: Throwable) {
        // Failures from the network call, Gson parsing or post-processing all end here.
        mapExceptionToLoginResult(loginResult, e)
    }
}
