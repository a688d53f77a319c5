/*
 * Deletes a token through the API on the IO dispatcher, writes the outcome into the supplied
 * LoginResult and returns the wrapped response. When the repository's response type is XML, the
 * body is stored as raw content; otherwise it is parsed as JSON into the DTO. Failures of the
 * request or of JSON parsing are recorded on the result through the companion's exception mapping.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.DeleteTokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal object DeleteTokenFlow {
    suspend fun run(
        api: NidApi,
        clientId: String,
        token: String,
        secret: String,
        companion: NidRepository.Companion,
        result: LoginResult,
        context: Context,
        message: String
    ): Result<Response<ResponseBody>> {
        // Request exceptions are captured into the returned Result instead of being thrown. A JSON
        // parse failure is handled inside onSuccess, so the Result still counts as a success.
        return runCatching {
            withContext(Dispatchers.IO) {
                DeleteTokenRequest.run(
                    api, clientId, token, secret
                )
            }
        }.onSuccess { response ->
            // The body falls back to the error body when the request was not successful
            if (companion.getResponseType() === Type.XML) {
                val body = if (response.body() != null) {
                    response.body()
                } else {
                    response.errorBody()
                }
                val content = body?.string()
                val responseData = ResponseData()
                responseData.setContent(content, response.f().n())
                result.responseData = responseData
            } else {
                val body = if (response.body() != null) {
                    response.body()
                } else {
                    response.errorBody()
                }
                val res = runCatching {
                    Gson().fromJson(body?.string(), DeleteTokenDto::class.java)
                }.onFailure { companion.mapExceptionToLoginResult(result, it) }.getOrNull()
                // A failed parse yields null here, and then no login data is copied into the
                // result.
                if (res != null) {
                    result.setLoginResultData(res.loginInfo)
                    result.setLoginResultData(res.additionalUserInfo)
                }
            }
        }.onFailure {
            companion.mapExceptionToLoginResult(result, it)
        }.also {
            // This runs after both success and failure, so logout processing always happens once
            // the call finishes.
            result.processAfterLogout(context, false, false, message, null)
        }
    }
}
