/*
 * Runs a logout in three phases. It announces the start on the main thread, sends the request on
 * the IO dispatcher, then fills the shared LoginResult and reports it back on the main thread.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NidRepository.Companion.logoutWithCallBack(
    connectionCallBack: NaverLoginConnectionCallBack?,
    sessionHash: String?,
    api: NidApi,
    accessToken: String,
    clientId: String,
    clientSecret: String,
    result: LoginResult,
    context: Context?,
    isCallBackSuccessIfNoAccessToken: Boolean,
) {
    withContext(Dispatchers.Main) {
        notifyRequestStart(connectionCallBack, sessionHash)
    }
    // Any exception from the request is caught and written into the result, so the final
    // notification still happens.
    runCatching {
        withContext(context = Dispatchers.IO) {
            requestLogoutToken(api, accessToken, clientId, clientSecret)
        }
    }.onSuccess {
        processLogoutResponse(it, result)
    }.onFailure {
        mapExceptionToLoginResult(result, it)
    }

    // This runs only after either branch above has filled the result, so the callback sees the
    // outcome.
    withContext(Dispatchers.Main) {
        notifyLoginResult(
            result,
            context,
            isCallBackSuccessIfNoAccessToken,
            sessionHash,
            connectionCallBack,
        )
    }
}
