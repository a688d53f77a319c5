package com.navercorp.nid.login.passkey.domain.vo

/** The appid extension (a legacy U2F app id). */
data class AppId(
    val value: String,
)
