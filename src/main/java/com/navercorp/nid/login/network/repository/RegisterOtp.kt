/*
 * Runs one OTP registration in three ordered steps: registerOtpCallback on the main thread, the
 * request via registerOtpResponse on the IO dispatcher, then registerOtpResponseHandler on main
 * with the result.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerOtp(
    callback: CommonConnectionCallBack,
    api: NidApi,
    id: String,
    type: String,
    value: String,
    data: ResponseData
) {

    withContext(Dispatchers.Main) {
        registerOtpCallback(callback)
    }

    // The call suspends here, so the handler below runs only after the response has arrived.
    val response = withContext(Dispatchers.IO) {
        registerOtpResponse(api = api, id = id, type = type, value = value)
    }

    withContext(Dispatchers.Main) {
        registerOtpResponseHandler(response = response, data = data, callback = callback)
    }
}
