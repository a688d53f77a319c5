package com.navercorp.nid.login.api

/**
 * Why a login request was made; sent as the "statistics" parameter of the login requests.
 */
enum class LoginRequestReasonForStatistics {
    sso,
    sso_nocookie,
    tokenRelogin,
    tokenIssuedLogin,
    tokenAutoLogin,
    limitedAccount;

    val value: String
        get() = name
}
