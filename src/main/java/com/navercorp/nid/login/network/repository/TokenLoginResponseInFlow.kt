/*
 * Makes the same oauthLogin call as requestTokenLoginResponse, passing entryPoint.value;
 * loginByTokenFlow calls this one on the IO dispatcher before finishTokenLogin.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun requestTokenLoginResponseInFlow(
	api: NidApi,
	clientId: String,
	accessToken: String,
	deviceId: String,
	entryPoint: NidLoginEntryPoint,
): Response<ResponseBody> {
	return api.oauthLogin(clientId, accessToken, deviceId, entryPoint.value)
}
