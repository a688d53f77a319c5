/*
 * Sends an OAuth token login through NidApi and returns the raw Retrofit response, unparsed, so
 * callers can read either the body or the error body.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun requestTokenLoginResponse(
	api: NidApi,
	clientId: String,
	accessToken: String,
	deviceId: String,
	entryPoint: NidLoginEntryPoint,
): Response<ResponseBody> {
	return api.oauthLogin(clientId, accessToken, deviceId, entryPoint.value)
}
