/*
 * Thin suspend wrapper that requests an OTN number with an access token, client id and client
 * secret.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun requestOtnNumber(
    api: NidApi,
    accessToken: String,
    clientId: String,
    clientSecret: String,
): Response<ResponseBody> {
    return api.getOtnNumber(accessToken, clientId, clientSecret)
}
