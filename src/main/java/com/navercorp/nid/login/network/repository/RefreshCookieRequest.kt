/*
 * Forwards the refresh parameters to NidApi.refreshCookie, turning the timestamp and nonce Longs
 * into decimal strings and passing clientId as appId.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * This function does not pick a dispatcher; refreshCookieBlock runs it inside Dispatchers.IO.
 */
internal suspend fun refreshCookieRequest(
    api: NidApi,
    sessionKey: String,
    refreshToken: String,
    timestamp: Long,
    nonce: Long,
    clientId: String,
    deviceId: String,
    serviceCode: String
): Response<ResponseBody> =
    api.refreshCookie(
        sessionKey = sessionKey,
        refreshToken = refreshToken,
        timestamp = timestamp.toString(),
        nonce = nonce.toString(),
        appId = clientId,
        deviceId = deviceId,
        serviceCode = serviceCode
    )
