/*
 * Holds extra user fields that Gson reads from a JSON object, each mapped from the snake_case key
 * named in its @SerializedName. Every field is a nullable String, so a missing key leaves the
 * field null, and flag-like values stay as plain text.
 */
package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalUserInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("id_no")
    val idNo: String?,
    @SerializedName("id_type")
    val idType: String?,
    @SerializedName("junior")
    val junior: String?,
    @SerializedName("nbpterms")
    val nbpterms: String?,
    @SerializedName("private_sign")
    val privateSign: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("adult")
    val adult: String?,
    @SerializedName("confidential_id")
    val confidentialId: String?,
    @SerializedName("realname")
    val realname: String?,
    @SerializedName("isgroup")
    val isgroup: String?,
    @SerializedName("me2day")
    val me2day: String?
)
