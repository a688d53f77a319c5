package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack

internal suspend fun notifyRequestStart(
    connectionCallBack: NaverLoginConnectionCallBack?,
    sessionHash: String?,
) {
    // Does nothing without a callback. The first argument is always null.
    connectionCallBack?.onRequestStart(null, sessionHash)
}
