/*
 * Passes id, type and value in that order to NidApi.registerOTP and returns its Retrofit Response
 * unchanged, without switching dispatcher itself.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import retrofit2.Response

suspend fun registerOtpResponse(
    api: NidApi,
    id: String,
    type: String,
    value: String
): Response<*> {
    return api.registerOTP(
        id,
        type,
        value
    )
}
