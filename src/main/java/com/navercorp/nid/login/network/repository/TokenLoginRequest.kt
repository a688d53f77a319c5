/*
 * Sends a token login request, passing the entry point's value, and returns whatever getTokenLogin
 * returns, without dispatcher switching or error handling.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint

internal suspend fun tokenLoginRequest(
    naverLoginApi: NidApi,
    serviceProviderCode: String,
    accessToken: String,
    refreshToken: String,
    loginEntryPoint: NidLoginEntryPoint,
) = naverLoginApi.getTokenLogin(serviceProviderCode, accessToken, refreshToken, loginEntryPoint.value)
