/*
 * Runs the confident-ID check on the IO dispatcher and returns the raw Retrofit response. When the
 * call throws, the exception is only logged as a warning and null is returned, so callers must
 * treat null as failure.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal object CheckConfidentIdBlockingRequest {
    suspend fun run(
        api: NidApi,
        clientId: String,
        token: String,
        secret: String
    ): Response<CheckConfidentIdDto>? {
        // Stays null when the call throws, and that null is what gets returned.
        var response: Response<CheckConfidentIdDto>? = null

        try {
            response = withContext(Dispatchers.IO) {
                api.checkConfidentId(
                    clientId, token, secret
                )
            }
        } catch (e: Exception) {
            NidLog.w("NidRepository", e)
        }

        NidLog.d("NidRepository", "checkConfidentId() | blockingMethod | result : ${response?.body().toString()}")
        return response
    }

}
