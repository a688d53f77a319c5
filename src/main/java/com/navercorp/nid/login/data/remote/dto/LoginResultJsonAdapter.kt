/*
 * Maps the login response JSON object onto LoginResult and back with Moshi. fromJson walks the
 * keys, hands each value to the adapter for its type, then requires the two mandatory parts.
 * toJson writes all four keys back in a fixed order. The nested adapters are fetched once from the
 * Moshi instance and reused by every call.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class LoginResultJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must follow this order.
     */
    private val options: Options = Options.of("login_info", "additional_user_info", "oauth_v1_result", "rsakey")
    private val loginInfoAdapter: JsonAdapter<LoginInfo> = moshi.adapter(LoginInfo::class.java, emptySet(), "loginInfo")
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")
    private val oAuthAdapter: JsonAdapter<OAuth> = moshi.adapter(OAuth::class.java, emptySet(), "oAuth")
    private val rsaKeyAdapter: JsonAdapter<RSAKey> = moshi.adapter(RSAKey::class.java, emptySet(), "rsaKey")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResult)"
    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var loginInfo: LoginInfo? = null
        var userInfo: UserInfo? = null
        var oAuth: OAuth? = null
        var rsaKey: RSAKey? = null
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1 without consuming the name, so it is
            // skipped along with its value; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    loginInfo = loginInfoAdapter.fromJson(reader)
                    // A login_info that is present but reads as null is rejected here; an absent
                    // one is caught after the loop.
                    if (loginInfo == null) throw Util.unexpectedNull("loginInfo", "login_info", reader)
                }
                1 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                    if (userInfo == null) throw Util.unexpectedNull("userInfo", "additional_user_info", reader)
                }
                // oauth_v1_result and rsakey are optional: when the key is missing, the field
                // stays null and no error is raised.
                2 -> oAuth = oAuthAdapter.fromJson(reader)
                3 -> rsaKey = rsaKeyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (loginInfo == null) throw Util.missingProperty("loginInfo", "login_info", reader)
        if (userInfo == null) throw Util.missingProperty("userInfo", "additional_user_info", reader)
        return LoginResult(loginInfo, userInfo, oAuth, rsaKey)
    }
    override fun toJson(writer: JsonWriter, value: Any?) {
        val value_ = value as LoginResult? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("login_info")
        loginInfoAdapter.toJson(writer, value_.loginInfo)
        writer.name("additional_user_info")
        userInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("oauth_v1_result")
        oAuthAdapter.toJson(writer, value_.oAuth)
        writer.name("rsakey")
        rsaKeyAdapter.toJson(writer, value_.rsaKey)
        writer.endObject()
    }
}
