/*
 * Passes a message to the connection callback's onRequestStart on the main dispatcher, with null
 * as the first argument; a null callback does nothing.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DeleteTokenCallbackNotify {
    suspend fun run(callback: NaverLoginConnectionCallBack?, message: String) {
        withContext(Dispatchers.Main) {
            callback?.onRequestStart(null, message)
        }
    }
}
