/*
 * Sends the token deletion call with the client ID, token and secret and returns the Retrofit
 * response as is, with no exception handling or dispatcher switch.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import retrofit2.Response
import okhttp3.ResponseBody

internal object DeleteTokenRequest {
    suspend fun run(
        api: NidApi,
        clientId: String,
        token: String,
        secret: String
    ): Response<ResponseBody> {
        return api.deleteToken(
            clientId, token, secret
        )
    }
}
