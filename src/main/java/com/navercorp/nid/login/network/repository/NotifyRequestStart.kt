package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack

/**
 * A null callback makes this a no-op. requestId defaults to null.
 */
internal fun notifyRequestStart(
	callBack: NaverLoginConnectionCallBack?,
	loginType: LoginType,
	requestId: String? = null,
) {
	callBack?.onRequestStart(loginType, requestId)
}
