package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The login server's JSON answer to a login that issues a token. */
@Keep
data class GetTokenLoginDto(
    @SerializedName("login_info")
    val loginInfo: LoginInfo,
    @SerializedName("additional_user_info")
    val additionalUserInfo: AdditionalUserInfo,
    @SerializedName("oauth_v1_result")
    val oauth: OAuth?,
    @SerializedName("rsakey")
    val rsaKey: RsaKey?
)
