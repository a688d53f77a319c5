/*
 * Fills a LoginResult from an SNS login response, finalizes it and reports it through the
 * callback. Its parsing matches handleLoginResponse step for step: XML text is stored as is, and
 * any other format is parsed into GetTokenLoginDto and copied section by section.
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

internal fun handleSnsLoginResponse(
    companion: NidRepository.Companion,
    response: Response<*>,
    loginResult: LoginResult,
    context: Context,
    loginType: LoginType,
    callback: NaverLoginConnectionCallBack?,
) {
    // The format is read through the companion passed in, not by a direct call on NidRepository.
    when (companion.getResponseType()) {
        Type.XML -> {
            // A null body() means a non-2xx reply under Retrofit, so the error body text is stored
            // instead.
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
                Gson().fromJson((response.body() as ResponseBody?)?.string(), GetTokenLoginDto::class.java)
            } else {
                Gson().fromJson(response.errorBody()?.string(), GetTokenLoginDto::class.java)
            }

            with(loginResult) {
                setLoginResultData(getTokenLoginDto.loginInfo)
                setLoginResultData(getTokenLoginDto.additionalUserInfo)
                getTokenLoginDto.oauth?.let { setLoginResultData(it) }
                getTokenLoginDto.rsaKey?.let { setLoginResultData(it) }
            }
        }
    }
    // This handler takes no login id, so an empty string fills that slot here and in onResult.
    loginResult.processAfterLogin(context, true, false, "", loginType)

    callback?.onResult(loginType, "", loginResult)
}
