/*
 * Calls onRequestStart on the caller's current dispatcher and returns Unit, or null when no
 * callback exists.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack

/**
 * 콜백에 `onRequestStart` 호출 — 콜백이 없으면 null 반환.
 */
internal suspend fun notifyRequestStart(
    callback: NaverLoginConnectionCallBack?,
    loginType: LoginType,
    domainId: String?,
): Unit? {
    return callback?.onRequestStart(loginType, domainId)
}
