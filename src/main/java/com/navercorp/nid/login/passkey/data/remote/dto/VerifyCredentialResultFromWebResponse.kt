/*
 * Holds the JSON body of a web credential-verification response; every field is nullable, so a
 * missing key decodes to null instead of failing.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, which reads the JSON key resultMsg into resultMessage.
 */
@JsonClass(generateAdapter = true)
data class VerifyCredentialResultFromWebResponse(
    @Json(name = "result")
    val result: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "resultCode")
    val resultCode: Int?,
    @Json(name = "resultMsg")
    val resultMessage: String?
)
