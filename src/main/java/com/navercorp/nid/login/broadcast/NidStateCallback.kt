package com.navercorp.nid.login.broadcast

/**
 * The app's listener to login and logout in any app that shares the login (registered through
 * NaverLoginSdk.registerStateCallback).
 */
interface NidStateCallback {
    fun onLoginStart(id: String?, cookie: String?)

    fun onLoginFinish(id: String?)

    /** A login that replaced the login started with [beforeId]; [isChanged] is a forced login. */
    fun onLoginFinish(isChanged: Boolean, beforeId: String?, afterId: String?) {}

    fun onLogoutStart(id: String?, cookie: String?) {}

    fun onLogoutFinish()
}
