/*
 * Turns a refresh-cookie response into updates on the given LoginResult, then runs
 * prcessAfterRefreshCookie and hands result to the callback. NidRepository.responseType chooses
 * XML or JSON parsing. Both branches read the success body when present and the error body
 * otherwise, so an error reply is still parsed.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.model.RefreshCookieDto
import okhttp3.ResponseBody
import retrofit2.Response

internal fun refreshCookieResult(
    response: Response<ResponseBody>,
    data: ResponseData,
    result: LoginResult,
    context: Context,
    callback: CommonConnectionCallBack?
) {
    if (NidRepository.responseType == Type.XML) {
        // Prefer the success body, fall back to the error body
        val body = if (response.body() != null) {
            // string() consumes the OkHttp body, so each body is read only once here.
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        // In the XML branch, data receives the body and headers and is attached to result as
        // responseData.
        data.setContent(body, response.raw().headers)
        result.responseData = data
        result.prcessAfterRefreshCookie(context)
    } else {
        val body = if (response.body() != null) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        val refreshCookieJsonDto = Gson().fromJson(body, RefreshCookieDto::class.java)
        // loginInfo is applied before additionalUserInfo.
        result.setLoginResultData(refreshCookieJsonDto.loginInfo)
        result.setLoginResultData(refreshCookieJsonDto.additionalUserInfo)
        result.prcessAfterRefreshCookie(context)
    }

    callback?.onResult(result)
}
