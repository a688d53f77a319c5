/*
 * Reads and writes LoginInfo as JSON with Moshi. fromJson gathers seven nullable slots in one pass
 * over the object, then enforces the three required ones while building LoginInfo. toJson writes
 * all seven keys in a fixed order.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class LoginInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginInfo>() {
  /**
   * A name's position in this list is the index matched in fromJson, from 0 for issue_datetype
   * through 6 for timestamp.
   */
  private val options: Options = Options.of("issue_datetype", "code", "text", "title", "inapp_view",
      "redirect_url", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "issueDateType")

  /**
   * This is the same String adapter typed as String?, so the four optional fields can hold null.
   */
  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  override fun fromJson(reader: JsonReader): LoginInfo {
    var issueDateType: String? = null
    var code: String? = null
    var text: String? = null
    var title: String? = null
    var inAppView: String? = null
    var redirectUrl: String? = null
    // Boxed, so a missing key (null) can be told apart from a real timestamp of 0.
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks an unknown key, which is skipped along with its value. Later duplicates overwrite
      // earlier ones.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For required strings, an explicit JSON null fails here with unexpectedNull, naming both
        // the property and the key.
        0 -> issueDateType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDateType",
            "issue_datetype", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        // Optional fields accept null or absence and stay null.
        2 -> text = textAdapter.fromJson(reader)
        3 -> title = textAdapter.fromJson(reader)
        4 -> inAppView = textAdapter.fromJson(reader)
        5 -> redirectUrl = textAdapter.fromJson(reader)
        6 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
      }
    }
    reader.endObject()
    // A required key that was never seen throws missingProperty. For example, an object lacking
    // "code" fails even if every other key is valid.
    return LoginInfo(
        issueDateType = issueDateType ?: throw Util.missingProperty("issueDateType", "issue_datetype", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        text = text,
        title = title,
        inAppView = inAppView,
        redirectUrl = redirectUrl,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: LoginInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("issue_datetype")
    stringAdapter.toJson(writer, value.issueDateType)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("title")
    textAdapter.toJson(writer, value.title)
    writer.name("inapp_view")
    textAdapter.toJson(writer, value.inAppView)
    writer.name("redirect_url")
    textAdapter.toJson(writer, value.redirectUrl)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * 31 is the exact length of the text.
   */
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(LoginInfo)") }
}
