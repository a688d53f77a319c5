package com.navercorp.nid.login.callback

import com.navercorp.nid.login.api.model.LoginResult

/**
 * Told when the single sign-on that NidLoginManager runs (login shared from another app) starts
 * and how it ended.
 */
interface SSOLoginCallback {
    fun onSSOLoginStarted()

    fun onSSOLoginFinished(success: Boolean, loginResult: LoginResult?)
}
