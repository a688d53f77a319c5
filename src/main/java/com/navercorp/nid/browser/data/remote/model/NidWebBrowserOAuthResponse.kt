package com.navercorp.nid.browser.data.remote.model

import com.navercorp.nid.login.data.remote.dto.LoginInfo
import com.navercorp.nid.login.data.remote.dto.OAuth
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The login server's answer to the in-app browser's token login (naver.oauth, mode
 * req_join_xauth): the parts of a login answer, as the SDK's other login answers carry them.
 */
@JsonClass(generateAdapter = true)
data class NidWebBrowserOAuthResponse internal constructor(
    @Json(name = "login_info")
    val loginInfo: LoginInfo?,
    @Json(name = "additional_user_info")
    val userInfo: UserInfo?,
    @Json(name = "oauth_v1_result")
    internal val oAuth: OAuth?,
) {
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        val id: String?,
        val idNo: String?,
        val idType: String?,
        val junior: String?,
        val nbpterms: String?,
        val privacySign: String?,
        val birthday: String?,
        val adult: String?,
        val confidentialId: String?,
        val realname: String?,
        val isgroup: String?,
    )
}
