/*
 * Runs an SNS-code login as a three-step coroutine flow: the start notice on the main thread, the
 * request on the IO dispatcher, then result handling back on the main thread.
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

internal suspend fun loginBySnsTokenFlow(
	callback: NaverLoginConnectionCallBack?,
	loginType: LoginType,
	api: NidApi,
	clientId: String,
	clientSecret: String,
	code: String,
	entryPoint: NidLoginEntryPoint,
	companion: NidRepository.Companion,
	loginResult: LoginResult,
	context: Context,
) {
	withContext(Dispatchers.Main) {
		notifyRequestStart(callback, loginType)
	}

	// Each withContext suspends until its block ends, so the request starts only after the start
	// notice, and finishSnsLogin runs only once the response has arrived.
	val response = withContext(Dispatchers.IO) {
		requestSnsTokenLoginResponse(api, clientId, clientSecret, code, entryPoint)
	}

	withContext(Dispatchers.Main) {
		finishSnsLogin(
			companion,
			response,
			loginResult,
			context,
			loginType,
			callback
		)
	}
}
