/*
 * Sends encId, key and generatedOtn through requestOtnNumber and returns the raw, unparsed
 * Retrofit response.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun otnNumberResponse(
    api: NidApi,
    encId: String,
    key: String,
    generatedOtn: String,
): Response<ResponseBody> = api.requestOtnNumber(encId, key, generatedOtn)
