/*
 * Turns a finished one-time-number response into ResponseData: it reads the body text, stores the
 * header cookies and the content in data, and then hands data to the callback.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 블로킹 되지 않는 형태로 받은 일회용 번호 응답을 처리하는 메서드
 *
 * @param callback - 요청 결과를 전달받을 콜백
 */
internal suspend fun otnNumberNonBlocking(
    responseCooke: Response<ResponseBody>,
    data: ResponseData,
    callback: CommonConnectionCallBack?,
) {
    // The success body is preferred and the error body is used otherwise, so a failed HTTP status
    // still yields text; string() consumes the stream once.
    val body =
        if (responseCooke.body() != null) {
            responseCooke.body()?.string()
        } else {
            responseCooke.errorBody()?.string()
        }

    NidLog.d("NidRepository", "otnNumber() | nonBlockingMethod | body : $body")

    data.mCookieList = NidCookieManager.getInstance().getCookieFromHeader(responseCooke.raw().headers)

    data.setContent(body, responseCooke.raw().headers)

    // With a null callback, data is still filled, but no one is notified.
    callback?.onResult(data)
}
