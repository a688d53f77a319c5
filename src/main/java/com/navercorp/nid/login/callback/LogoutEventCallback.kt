package com.navercorp.nid.login.callback

/**
 * Told when a logout that NidLoginManager runs starts and how it ended.
 */
interface LogoutEventCallback {
    fun onLogoutStart()

    fun onLogoutResult(success: Boolean)
}
