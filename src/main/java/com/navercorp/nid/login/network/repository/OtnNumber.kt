/*
 * Runs a one-time-number request in three ordered steps: it signals the start to the callback on
 * the Main thread, performs the API call on the IO dispatcher, and then parses the response and
 * reports it on Main through otnNumberNonBlocking.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 일회용 번호를 발급받고 전송하는 메서드
 *
 * @param callback - 요청 결과를 전달받을 콜백
 */
internal suspend fun otnNumberRequest(
    callback: CommonConnectionCallBack?,
    api: NidApi,
    encId: String,
    key: String,
    generatedOtn: String,
    data: ResponseData,
) {
    withContext(Dispatchers.Main) {
        otnNumberStart(callback)
    }

    val responseCooke =
        withContext(Dispatchers.IO) {
            // This suspends until the response arrives; there is no catch here, so a network
            // exception propagates to the caller.
            otnNumberResponse(api, encId, key, generatedOtn)
        }

    withContext(Dispatchers.Main) {
        otnNumberNonBlocking(responseCooke, data, callback)
    }
}
