package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The login_info part of the login server's JSON answers. */
@Keep
data class LoginInfo(
    @SerializedName("issue_datetype")
    val issueDateType: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("inapp_view")
    val inAppView: String?,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
    @SerializedName("timestamp")
    val timestamp: Long?
)
