/*
 * Reads and writes DeleteToken as JSON with Moshi, handing each nested object to the adapter Moshi
 * supplies for LoginInfo or UserInfo. fromJson collects both values in a single pass and only then
 * checks that each was present, so the key order in the input does not matter.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class DeleteTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteToken>() {
  /**
   * Indices 0 and 1 of these names are the when branches below.
   */
  private val options: Options = Options.of("login_info", "additional_user_info")

  private val loginInfoAdapter: JsonAdapter<LoginInfo> =
      moshi.adapter(LoginInfo::class.java, emptySet(), "loginInfo")

  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

  override fun fromJson(reader: JsonReader): DeleteToken {
    var loginInfo: LoginInfo? = null
    var userInfo: UserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys (-1) are skipped along with their values, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> loginInfo = loginInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginInfo", "login_info", reader)
        1 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "additional_user_info",
            reader)
      }
    }
    reader.endObject()
    // If either key is absent, missingProperty is thrown, naming both the Kotlin property and the
    // JSON key.
    return DeleteToken(
        loginInfo = loginInfo ?: throw Util.missingProperty("loginInfo", "login_info", reader),
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "additional_user_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: DeleteToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login_info")
    loginInfoAdapter.toJson(writer, value.loginInfo)
    writer.name("additional_user_info")
    userInfoAdapter.toJson(writer, value.userInfo)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the returned text.
   */
  public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(DeleteToken)") }
}
