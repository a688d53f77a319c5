/*
 * Runs a logout token deletion as one suspend sequence. It announces the start on the main thread,
 * calls the delete-token API on the IO dispatcher, and fills the given LoginResult from the reply
 * or from the failure. Finally it runs logout processing and delivers the result on the main
 * thread. The LoginResult is changed in place and then passed to the callback, so the outcome is
 * read from that same object.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.DeleteTokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NidRepository.deleteToken 코루틴 본문 — 결과를 LoginResult 에 담고 명시적 callback 호출.
 */
internal suspend fun deleteTokenBody(
    callback: NaverLoginConnectionCallBack?,
    domainId: String?,
    naverLoginApi: NidApi,
    accessToken: String,
    refreshToken: String,
    serviceProviderCode: String,
    repository: NidRepository.Companion,
    loginResult: LoginResult,
    context: Context,
) {
    // The callback is told about the start before any network work, so it sees the start even when
    // the request fails.
    withContext(Dispatchers.Main) {
        callback?.onRequestStart(LoginType.LOGOUT, domainId)
    }
    val apiResult =
        runCatching {
            // Any exception from the call is held in apiResult instead of propagating, so the
            // final main-thread block below still runs.
            withContext(Dispatchers.IO) {
                naverLoginApi.deleteToken(accessToken, refreshToken, serviceProviderCode)
            }
        }
    apiResult
        .onSuccess { response ->
        if (repository.responseType == Type.XML) {
            // The body stream is read once here. A null success body falls back to the error body,
            // so an error reply still passes its text and status code to ResponseData.
            val body = response.body()?.string() ?: response.errorBody()?.string()
            val responseData = ResponseData()
            responseData.setContent(body, response.code())
            loginResult.setResponseData(responseData)
        } else {
            val body = response.body() ?: response.errorBody()
            val responseJsonData =
                runCatching {
                    // If parsing throws, the exception goes to mapExceptionToLoginResult and
                    // getOrNull yields null. A null body string makes Gson return null without
                    // throwing. In neither case is result data set.
                    Gson().fromJson(
                        body?.string(),
                        DeleteTokenDto::class.java,
                    )
                }.onFailure { exception ->
                    repository.mapExceptionToLoginResult(loginResult, exception)
                }.getOrNull()
            if (responseJsonData != null) {
                loginResult.setLoginResultData(responseJsonData.loginInfo)
                loginResult.setLoginResultData(responseJsonData.additionalUserInfo)
            }
        }
    }
        .onFailure { exception ->
            repository.mapExceptionToLoginResult(loginResult, exception)
        }
    // This block runs on every path, success or failure, so onResult always follows
    // processAfterLogout.
    withContext(Dispatchers.Main) {
        loginResult.processAfterLogout(context, false, false, domainId, null)
        callback?.onResult(null, domainId, loginResult)
    }
}
