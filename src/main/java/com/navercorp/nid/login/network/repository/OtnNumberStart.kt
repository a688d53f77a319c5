/*
 * Signals request start to the callback; a null callback does nothing.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack

internal suspend fun otnNumberStart(callback: CommonConnectionCallBack?) {
    callback?.onRequestStart()
}
