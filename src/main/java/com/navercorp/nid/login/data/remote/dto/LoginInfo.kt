/*
 * Login status block sent by the server. issue_datetype, code and timestamp are required, and the
 * rest may be null. toLoginModel maps it to NidLoginInfo: code goes through
 * LoginResultType.fromString, timestamp becomes decimal text (1234 becomes "1234"), and
 * NidTimestamp.string() is appended.
 */
package com.navercorp.nid.login.data.remote.dto

import com.navercorp.nid.login.api.model.LoginResult.LoginResultType
import com.navercorp.nid.utils.NidTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.navercorp.nid.login.domain.vo.NidLoginInfo

@JsonClass(generateAdapter = true)
data class LoginInfo(
    @Json(name = "issue_datetype")
    val issueDateType: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "text")
    val text: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "inapp_view")
    val inAppView: String?,
    @Json(name = "redirect_url")
    val redirectUrl: String?,
    @Json(name = "timestamp")
    val timestamp: Long,
) {
    // The last two arguments are the server timestamp and the local timestamp.
    fun toLoginModel(): NidLoginInfo = NidLoginInfo(
        issueDateType,
        LoginResultType.fromString(code),
        text,
        title,
        inAppView,
        redirectUrl,
        timestamp.toString(),
        NidTimestamp.string(),
    )
}
