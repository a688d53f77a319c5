package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * v1 OAuth 관련 정보
 */
@JsonClass(generateAdapter = true)
internal data class OAuth(
    @Json(name = "token")
    val token: String?,
    @Json(name = "token_secret")
    val tokenSecret: String?,
)
