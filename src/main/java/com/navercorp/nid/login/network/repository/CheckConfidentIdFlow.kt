/*
 * Drives one confident-ID check in a fixed order: it signals the start on the main dispatcher,
 * sends the request on the IO dispatcher, logs the body and then delivers the result. Nothing is
 * caught here, so if the request throws, delivery is skipped and the exception reaches the caller.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CheckConfidentIdFlow {
    suspend fun run(
        callback: NidCheckConfidentIdCallback?,
        api: NidApi,
        clientId: String,
        token: String,
        secret: String
    ) {
        CheckConfidentIdRequestStart.run(callback)

        val response = withContext(Dispatchers.IO) {
            CheckConfidentIdRequest.run(
                api,
                clientId,
                token,
                secret
            )
        }

        NidLog.d("NidRepository", "checkConfidentId() | nonBlockingMethod | result : ${response.body().toString()}")

        CheckConfidentIdResultDelivery.run(response, callback)
    }
}
