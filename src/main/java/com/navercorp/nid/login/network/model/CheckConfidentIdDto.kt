/*
 * Gson model of a response with a ret_msg string and a ret_data list of strings.
 */
package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckConfidentIdDto(
    @SerializedName("ret_msg")
    val retMsg: String,
    @SerializedName("ret_data")
    val retData: List<String>
)
