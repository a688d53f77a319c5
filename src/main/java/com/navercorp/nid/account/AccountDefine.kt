package com.navercorp.nid.account

/**
 * The Android account type under which the login SDK keeps its accounts (the app's authenticator
 * declares the same type).
 */
object AccountDefine {
    @JvmField
    var ACCOUNT_TYPE: String = "com.navercorp.nid.account"
}
