package com.navercorp.nid.browser.data.remote.model

import com.navercorp.nid.login.data.remote.dto.LoginInfo
import com.navercorp.nid.login.data.remote.dto.OAuth
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for NidWebBrowserOAuthResponse; each part is read by its own adapter. */
internal class NidWebBrowserOAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NidWebBrowserOAuthResponse>() {
    private val options = JsonReader.Options.of("login_info", "additional_user_info", "oauth_v1_result")
    private val loginInfoAdapter = moshi.adapter(LoginInfo::class.java)
    private val userInfoAdapter = moshi.adapter(NidWebBrowserOAuthResponse.UserInfo::class.java)
    private val oAuthAdapter = moshi.adapter(OAuth::class.java)

    override fun fromJson(reader: JsonReader): NidWebBrowserOAuthResponse {
        var loginInfo: LoginInfo? = null
        var userInfo: NidWebBrowserOAuthResponse.UserInfo? = null
        var oAuth: OAuth? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loginInfo = loginInfoAdapter.fromJson(reader)
                1 -> userInfo = userInfoAdapter.fromJson(reader)
                2 -> oAuth = oAuthAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NidWebBrowserOAuthResponse(loginInfo, userInfo, oAuth)
    }

    override fun toJson(writer: JsonWriter, value: NidWebBrowserOAuthResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_info")
        loginInfoAdapter.toJson(writer, value.loginInfo)
        writer.name("additional_user_info")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("oauth_v1_result")
        oAuthAdapter.toJson(writer, value.oAuth)
        writer.endObject()
    }
}
