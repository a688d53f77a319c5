package com.navercorp.nid.login.referrer

/**
 * Where a login was started from (the screen's login referrer); sent as the login requests'
 * entry-point header, which takes its text from toString().
 */
class NidLoginEntryPoint(val referrer: String) {
    val value: String
        get() = referrer

    override fun toString(): String = referrer
}
