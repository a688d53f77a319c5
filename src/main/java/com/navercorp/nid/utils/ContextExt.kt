/*
 * Decides whether simple login should start from this Context. It requires at least one stored
 * account, the UI manager allowing simple login, and the receiver not already being the simple
 * login activity.
 */
package com.navercorp.nid.utils

import android.content.Context

import androidx.annotation.Keep

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.login.simple.NidSimpleLoginActivity

import unnamed.StringResourceIds

@Keep
fun Context.isStartSimpleLogin(): Boolean {
    return try {
        try {
            NidAccountManager.getAccountCount() > 0 && NLoginGlobalUIManager.isShowSimpleLogin(this) &&
                !NidSimpleLoginActivity::class.java.isInstance(this)
        } catch (ex: SecurityException) {
            NidAppContext.toast(
                String.format(
                    NidAppContext.getString(StringResourceIds.nid_simple_id_security_exception),
                    NidAccountManager.getAuthenticatorAppName(this),
                ),
            )
            false
        }
    } catch (ex: Exception) {
        false
    }
}
