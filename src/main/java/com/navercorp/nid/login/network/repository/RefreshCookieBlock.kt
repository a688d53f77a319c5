/*
 * Runs one cookie refresh in three ordered steps: notify the callback on the main thread, send the
 * request on Dispatchers.IO, then parse the response into result and notify again on the main
 * thread. The caller's coroutine suspends through each step, so the start notice always comes
 * before the network call. If the request throws, the exception leaves before refreshCookieResult
 * runs.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshCookieBlock(
    callback: CommonConnectionCallBack?,
    api: NidApi,
    sessionKey: String,
    refreshToken: String,
    timestamp: Long,
    nonce: Long,
    clientId: String,
    deviceId: String,
    serviceCode: String,
    data: ResponseData,
    result: LoginResult,
    context: Context
) {
    // Callback notifications stay on the main thread, the same dispatcher as the final result.
    withContext(Dispatchers.Main) {
        refreshCookieRequestStart(callback)
    }

    val response = withContext(Dispatchers.IO) {
        refreshCookieRequest(
            api = api,
            sessionKey = sessionKey,
            refreshToken = refreshToken,
            timestamp = timestamp,
            nonce = nonce,
            clientId = clientId,
            deviceId = deviceId,
            serviceCode = serviceCode
        )
    }

    withContext(Dispatchers.Main) {
        refreshCookieResult(
            response = response,
            data = data,
            result = result,
            context = context,
            callback = callback
        )
    }
}
