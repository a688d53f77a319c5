/*
 * Sends the second authentication request with an entry point value and wraps it in main-thread
 * callbacks. onRequestStart fires before the IO call. onResult fires after the response is copied
 * into loginResult and post-processed. This function has no catch, so an exception from the
 * request or from processing reaches the caller, and onResult is then not called.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun authenticate2ndWithCallback(
    callback: NaverLoginConnectionCallBack?,
    loginType: LoginType,
    sessionId: String,
    api: NidApi,
    str1: String,
    str2: String,
    str3: String,
    nidLoginEntryPoint: NidLoginEntryPoint,
    loginResult: LoginResult,
    context: Context,
    skipSave: Boolean
) {
    // With a null callback, no notification is sent, but the request still runs.
    withContext(Dispatchers.Main) {
        callback?.onRequestStart(loginType, sessionId)
    }
    val response = withContext(Dispatchers.IO) {
        api.auth2ndWithEntryPoint(str1, str2, str3, nidLoginEntryPoint.getValue())
    }
    // Reading the body, building ResponseData and processAfterLogin all run on the main
    // dispatcher, so onResult receives the finished result on the same thread as onRequestStart.
    withContext(Dispatchers.Main) {
        // Fall back to the error body when the call returned no body
        val bodyString = if (response.body() != null) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }

        val responseData = ResponseData().apply { setContent(bodyString, response.headers().toMultimap()) }
        loginResult.apply {
            this.responseData = responseData
        }
        NidRepository.getTag()
        // The second argument is the negation of skipSave, so skipSave = true passes false.
        loginResult.processAfterLogin(context, !skipSave, false, sessionId, loginType)
        callback?.onResult(loginType, sessionId, loginResult)
    }
}
