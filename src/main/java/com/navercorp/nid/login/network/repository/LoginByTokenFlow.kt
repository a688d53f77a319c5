/*
 * Runs an access-token login in the same main, IO, main order as the SNS flow. It tags the start
 * notice with requestId and hands the response to finishTokenLogin.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginByTokenFlow(
	callBack: NaverLoginConnectionCallBack?,
	loginType: LoginType,
	requestId: String,
	api: NidApi,
	clientId: String,
	accessToken: String,
	deviceId: String,
	entryPoint: NidLoginEntryPoint,
	companion: NidRepository.Companion,
	loginResult: LoginResult,
	context: Context,
) {
	withContext(Dispatchers.Main) {
		notifyRequestStart(callBack, loginType, requestId)
	}

	// The request goes through requestTokenLoginResponseInFlow; also keeps the response in scope
	// for the main-thread step, where requestId is passed as the token argument.
	withContext(Dispatchers.IO) {
		requestTokenLoginResponseInFlow(api, clientId, accessToken, deviceId, entryPoint)
	}.also { response ->
		withContext(Dispatchers.Main) {
			finishTokenLogin(
				companion,
				response,
				loginResult,
				context,
				requestId,
				loginType,
				callBack
			)
		}
	}
}
