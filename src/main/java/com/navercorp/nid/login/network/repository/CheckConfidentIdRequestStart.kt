/*
 * Signals onRequestStart2 to the check callback on the main dispatcher before the request is sent;
 * a null callback is skipped.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CheckConfidentIdRequestStart {
    suspend fun run(callback: NidCheckConfidentIdCallback?) {
        withContext(Dispatchers.Main) {
            callback?.onRequestStart2()
        }
    }
}
