/*
 * Performs OTP registration inside the caller's coroutine. The request runs on Dispatchers.IO, and
 * the caller then reads the body, collects cookies from the raw headers, fills data and notifies
 * the callback. Any Throwable, including a network failure, goes to mapExceptionToResponseStat on
 * the companion, and onResult is not called here on that path.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerOtpBlocking(
    data: ResponseData,
    callback: CommonConnectionCallBack?,
    api: NidApi,
    sessionId: String,
    otpNumber: String,
    deviceId: String,
    companion: NidRepository.Companion
) {
    try {
        val response = withContext(Dispatchers.IO) {
            registerOtpRequest(
                api = api,
                sessionId = sessionId,
                otpNumber = otpNumber,
                deviceId = deviceId
            )
        }
        // Prefer the success body, fall back to the error body
        val body = if (response.body() != null) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        NidLog.d("NidRepository", "registerOTP() | isBlockingMethod | body : $body")
        // Cookies come from the raw headers before setContent, and both read the same headers.
        data.mCookieList = NidCookieManager.getInstance()
            .getCookieFromHeader(response.raw().headers)
        data.setContent(body, response.raw().headers)
        callback?.onResult(data)
    } catch (e: Throwable) {
        companion.mapExceptionToResponseStat(data, e)
    }
}
