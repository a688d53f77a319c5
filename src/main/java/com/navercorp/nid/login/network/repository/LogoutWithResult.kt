/*
 * Sends a device-scoped logout request and writes the reply into a LoginResult supplied by the
 * caller. processLogoutResponse chooses how to parse the reply from the repository's responseType,
 * and the callback-based logout uses it too. logoutWithResult sends the request on the IO
 * dispatcher, folds the outcome into the result, then post-processes it.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.LogoutDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

private suspend fun requestLogout(
    api: NidApi,
    clientId: String,
    accessToken: String,
    deviceId: String,
): Response<ResponseBody> {
    return api.logout(clientId, accessToken, deviceId)
}

internal fun NidRepository.Companion.processLogoutResponse(
    res: Response<ResponseBody>,
    result: LoginResult,
) {
    // In XML mode the raw reply text and headers are kept. The error body is read when the success
    // body is null, for example on a non-2xx status.
    if (responseType == Type.XML) {
        val data = ResponseData().apply {
            setContent(
                (res.body() ?: res.errorBody())?.string(),
                res.headers().toMultimap(),
            )
        }
        result.setResponseData(data)
    } else {
        val body = (res.body() ?: res.errorBody())?.string()
        // Gson returns null for a null body string, and the let below skips that case, so the
        // result stays unchanged.
        val logoutDto = Gson().fromJson(body, LogoutDto::class.java)
        logoutDto?.let { result.setLoginResultData(it.loginInfo) }
    }
}

internal suspend fun NidRepository.Companion.logoutWithResult(
    api: NidApi,
    clientId: String,
    accessToken: String,
    deviceId: String,
    result: LoginResult,
    context: Context?,
    isCallBackSuccessIfNoAccessToken: Boolean,
    sessionHash: String?,
): Result<Response<ResponseBody>> {
    return runCatching {
        withContext(context = Dispatchers.IO) {
            requestLogout(api, clientId, accessToken, deviceId)
        }
    }.onSuccess { processLogoutResponse(it, result) }
        .onFailure { mapExceptionToLoginResult(result, it) }
        .also {
            result.processAfterLogout(
                context,
                true,
                isCallBackSuccessIfNoAccessToken,
                sessionHash,
                null,
            )
        }
}
