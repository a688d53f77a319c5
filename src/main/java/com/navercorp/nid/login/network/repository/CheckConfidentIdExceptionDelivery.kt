/*
 * Hands an exception to the check callback's onExceptionOccurred2 on the main dispatcher; nothing
 * happens when the callback is null.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CheckConfidentIdExceptionDelivery {
    suspend fun run(callback: NidCheckConfidentIdCallback?, e: Throwable) {
        withContext(Dispatchers.Main) {
            callback?.onExceptionOccurred2(e)
        }
    }
}
