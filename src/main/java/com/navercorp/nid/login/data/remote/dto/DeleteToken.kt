package com.navercorp.nid.login.data.remote.dto

import unnamed.Json
import unnamed.JsonClass

/**
 * Both nested objects are required. Parsing fails when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class DeleteToken(
    @Json(name = "login_info")
    val loginInfo: LoginInfo,
    @Json(name = "additional_user_info")
    val userInfo: UserInfo,
)
