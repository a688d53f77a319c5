/*
 * Tells an optional connection callback that a request is starting; both overloads do nothing when
 * the callback is null.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack

internal fun notifyRequestStart(
	callBack: NaverLoginConnectionCallBack?,
	loginType: LoginType,
	requestId: String? = null,
) {
	callBack?.onRequestStart(loginType, requestId)
}

internal suspend fun notifyRequestStart(
	connectionCallBack: NaverLoginConnectionCallBack?,
	sessionHash: String?,
) {
	// The login type is passed as null alongside the session hash.
	connectionCallBack?.onRequestStart(null, sessionHash)
}
