package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The oauth_v1_result part of the login server's JSON answers: the login token. */
@Keep
data class OAuth(
    @SerializedName("token")
    val token: String?,
    @SerializedName("token_secret")
    val tokenSecret: String?
)
