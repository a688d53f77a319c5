/*
 * Delivers a confident-ID response body to the callback on the main dispatcher.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal object CheckConfidentIdResultDelivery {
    suspend fun run(
        response: Response<CheckConfidentIdDto>,
        callback: NidCheckConfidentIdCallback?
    ) {
        withContext(Dispatchers.Main) {
            // A non-successful response has a null body and triggers no callback at all, so the
            // caller hears nothing in that case.
            response.body()
                ?.let { callback?.onCheckConfidentIdResult(it) }
        }
    }
}
