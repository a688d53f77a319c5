/*
 * Sends the OTP registration call; the deviceId argument goes in the API's thisDeviceName field.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun registerOtpRequest(
    api: NidApi,
    sessionId: String,
    otpNumber: String,
    deviceId: String
): Response<ResponseBody> =
    api.registerOtp(
        sessionId = sessionId,
        otpNumber = otpNumber,
        thisDeviceName = deviceId
    )
