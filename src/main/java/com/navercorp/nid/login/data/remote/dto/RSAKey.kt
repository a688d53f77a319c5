package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * RSA 관련 정보
 */
@JsonClass(generateAdapter = true)
internal data class RSAKey(
    @Json(name = "nvalue")
    val nvalue: String?,
    @Json(name = "evalue")
    val evalue: String?,
    @Json(name = "keyname")
    val keyName: String?,
)
