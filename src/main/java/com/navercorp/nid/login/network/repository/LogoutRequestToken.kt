/*
 * Thin suspend wrapper that sends the logout call with an access token, client id and client
 * secret.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import retrofit2.Response
import okhttp3.ResponseBody

internal suspend fun requestLogoutToken(
    api: NidApi,
    accessToken: String,
    clientId: String,
    clientSecret: String,
): Response<ResponseBody> {
    return api.logout(accessToken, clientId, clientSecret)
}
