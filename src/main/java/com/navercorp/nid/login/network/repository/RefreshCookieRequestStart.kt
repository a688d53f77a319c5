/*
 * Signals request start to the callback; a null callback makes this do nothing.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack

internal fun refreshCookieRequestStart(callback: CommonConnectionCallBack?) {
    callback?.onRequestStart()
}
