/*
 * Signals the callback that an SNS login request is starting, with an empty login id.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack

internal fun notifySnsRequestStart(callback: NaverLoginConnectionCallBack?, loginType: LoginType) {
    callback?.onRequestStart(loginType, "")
}
