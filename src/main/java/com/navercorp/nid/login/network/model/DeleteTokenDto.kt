/*
 * Gson model pairing a login_info object with an additional_user_info object from one response.
 */
package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeleteTokenDto(
    @SerializedName("login_info")
    val loginInfo: LoginInfo,
    @SerializedName("additional_user_info")
    val additionalUserInfo: AdditionalUserInfo
)
