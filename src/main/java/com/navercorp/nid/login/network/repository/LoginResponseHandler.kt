/*
 * Turns a login HTTP response into a filled LoginResult, then finalizes it and reports it to the
 * callback. NidRepository.getResponseType() picks the path. For XML, the raw text is stored
 * together with a value from the raw response. For any other format, the text is parsed as JSON
 * into GetTokenLoginDto and its sections are copied in.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.model.GetTokenLoginDto
import okhttp3.ResponseBody
import retrofit2.Response

internal fun handleLoginResponse(
    response: Response<*>,
    loginResult: LoginResult,
    context: Context,
    loginId: String,
    loginType: LoginType,
    callback: NaverLoginConnectionCallBack?,
) {
    when (NidRepository.getResponseType()) {
        Type.XML -> {
            // When body() is null, as Retrofit gives for a non-2xx reply, the error body's text is
            // used, so error replies still reach the result.
            val responseContent = if (response.body() != null) {
                (response.body() as ResponseBody?)?.string()
            } else {
                response.errorBody()?.string()
            }
            loginResult.setResponseData(
                ResponseData()
                    .apply { setContent(responseContent, response.raw().n()) }
            )
        }
        else -> {
            val getTokenLoginDto = if (response.body() != null) {
                Gson().fromJson(
                    (response.body() as ResponseBody?)?.string(),
                    GetTokenLoginDto::class.java,
                )
            } else {
                // Error replies are parsed with the same DTO class as successful ones.
                Gson().fromJson(
                    response.errorBody()?.string(),
                    GetTokenLoginDto::class.java,
                )
            }

            // loginInfo and additionalUserInfo are always passed on. oauth and rsaKey are set only
            // when present, so an absent one leaves loginResult's earlier value untouched.
            with(loginResult) {
                setLoginResultData(getTokenLoginDto.loginInfo)
                setLoginResultData(getTokenLoginDto.additionalUserInfo)
                getTokenLoginDto.oauth?.let { setLoginResultData(it) }
                getTokenLoginDto.rsaKey?.let { setLoginResultData(it) }
            }
        }
    }
    // Runs for both formats once the result is filled, so the callback gets the finalized result.
    loginResult.processAfterLogin(context, true, false, loginId, loginType)
    callback?.onResult(loginType, loginId, loginResult)
}
