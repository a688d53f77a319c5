/*
 * Runs one login round trip in three steps, each waiting for the one before. It first notifies the
 * callback on the main thread, then sends the request on the dispatcher from b(). It then parses
 * the reply and reports it back on the main thread.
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

internal suspend fun loginFlow(
    callback: NaverLoginConnectionCallBack?,
    loginType: LoginType,
    loginId: String,
    api: NidApi,
    clientId: String,
    clientSecret: String,
    code: String,
    entryPoint: NidLoginEntryPoint,
    loginResult: LoginResult,
    context: Context,
) {
    withContext(Dispatchers.Main) {
        callback?.onRequestStart(loginType, loginId)
    }

    val response = withContext(Dispatchers.b()) {
        api.requestLogin(clientId, clientSecret, code, entryPoint)
    }

    // Parsing and onResult run on the main thread, so callback code may touch the UI directly.
    withContext(Dispatchers.Main) {
        handleLoginResponse(response, loginResult, context, loginId, loginType, callback)
    }
}
