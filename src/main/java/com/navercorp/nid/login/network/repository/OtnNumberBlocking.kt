package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 일회용 번호를 발급받고 블로킹 되는 형태로 전송하는 메서드
 *
 * @param key - HTTP 요청에 담아 보낼 값
 * @param generatedOtn - HTTP 요청에 담아 보낼 값
 * @param callback - 요청 결과를 전달받을 콜백
 *
 */
internal suspend fun otnNumberBlocking(
    data: ResponseData,
    callback: CommonConnectionCallBack?,
    api: NidApi,
    encId: String,
    key: String,
    generatedOtn: String?,
) {
    // Any failure, including the network call, is mapped into data by mapExceptionToResponseStat,
    // and the callback is not invoked.
    try {
        val responseCooke =
            withContext(Dispatchers.IO) {
                api.requestOtnNumber(
                    encId,
                    key,
                    generatedOtn,
                )
            }

        // Retrofit gives a null body for non-2xx responses, so the error body text is used
        // instead.
        val body =
            if (responseCooke.body() != null) {
                responseCooke.body()?.string()
            } else {
                responseCooke.errorBody()?.string()
            }

        NidLog.d("NidRepository", "otnNumber() | isBlockingMethod | body : $body")
        // Cookies come from the raw response headers, so they are kept even when the body is an
        // error body.
        data.mCookieList = NidCookieManager.getInstance().getCookieFromHeader(responseCooke.raw().headers)
        data.setContent(body, responseCooke.raw().headers)

        // This runs on the caller's dispatcher, because only the request itself is moved to IO.
        callback?.onResult(data)
    } catch (e: Throwable) {
        mapExceptionToResponseStat(data, e)
    }
}
