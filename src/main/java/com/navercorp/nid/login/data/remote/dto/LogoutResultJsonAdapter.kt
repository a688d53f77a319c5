/*
 * Maps the logout response JSON object onto LogoutResult and back with Moshi. It uses the same
 * read loop as the login result but has only the two required parts. fromJson fails unless both
 * login_info and additional_user_info end up non-null, and toJson writes them in that order.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class LogoutResultJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: Options = Options.of("login_info", "additional_user_info")
    private val loginInfoAdapter: JsonAdapter<LoginInfo> = moshi.adapter(LoginInfo::class.java, emptySet(), "loginInfo")
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LogoutResult)"
    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var loginInfo: LoginInfo? = null
        var userInfo: UserInfo? = null
        while (reader.hasNext()) {
            // A name not in options yields -1 and is left unread, so both the name and its value
            // must be skipped before the next hasNext.
            when (reader.selectName(options)) {
                0 -> {
                    loginInfo = loginInfoAdapter.fromJson(reader)
                    if (loginInfo == null) throw Util.unexpectedNull("loginInfo", "login_info", reader)
                }
                1 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                    if (userInfo == null) throw Util.unexpectedNull("userInfo", "additional_user_info", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a key that never appeared is reported as missing,
        // while a null read for a present key was already rejected inside the loop.
        if (loginInfo == null) throw Util.missingProperty("loginInfo", "login_info", reader)
        if (userInfo == null) throw Util.missingProperty("userInfo", "additional_user_info", reader)
        return LogoutResult(loginInfo, userInfo)
    }
    override fun toJson(writer: JsonWriter, value: Any?) {
        // The cast throws ClassCastException for a value of another type; only null gets the
        // explicit message.
        val value_ = value as LogoutResult? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("login_info")
        loginInfoAdapter.toJson(writer, value_.loginInfo)
        writer.name("additional_user_info")
        userInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }
}
