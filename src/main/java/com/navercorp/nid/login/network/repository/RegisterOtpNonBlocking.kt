/*
 * Handles an OTP registration response that has already arrived. It reads the success or error
 * body, stores cookies from the raw headers and the parsed content in data, then passes data to
 * the callback. It catches nothing, so a failure while reading the body reaches the caller.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import okhttp3.ResponseBody
import retrofit2.Response

internal fun registerOtpNonBlocking(
    response: Response<ResponseBody>,
    data: ResponseData,
    callback: CommonConnectionCallBack?
) {
    // Prefer the success body, fall back to the error body
    val body = if (response.body() != null) {
        response.body()?.string()
    } else {
        response.errorBody()?.string()
    }
    NidLog.d("NidRepository", "registerOTP() | nonBlockingMethod | body : $body")
    val cookies = NidCookieManager.getInstance().getCookieFromHeader(response.raw().headers)
    data.mCookieList = cookies
    data.setContent(body, response.raw().headers)
    callback?.onResult(data)
}
