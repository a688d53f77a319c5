package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import okhttp3.ResponseBody
import retrofit2.Response

// The two parameters after accessToken are left to the API's defaults.
internal suspend fun refreshCookieResponse(
    api: NidApi,
    oauthClientId: String?,
    accessToken: String?,
    lastRefreshTime: Long,
    lastAccessTime: Long,
    deviceId: String,
    deviceName: String?,
    appSize: String,
): Response<ResponseBody> =
    api.refreshCookie(
        oauthClientId,
        accessToken,
        lastRefreshTime = lastRefreshTime.toString(),
        lastAccessTime = lastAccessTime.toString(),
        deviceId = deviceId,
        deviceName = deviceName,
        appSize = appSize,
    )
