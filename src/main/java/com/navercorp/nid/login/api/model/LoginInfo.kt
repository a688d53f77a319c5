/*
 * Gson-mapped model of the loginInfo object nested in LoginBSTokenDto. @Keep keeps its fields
 * visible to reflection, and timestamp is read as a Long number.
 */
package com.navercorp.nid.login.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginInfo(
    @SerializedName("issueDatetype") val issueDatetype: String,
    @SerializedName("code") val code: String,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String,
    @SerializedName("timestamp") val timestamp: Long,
)
