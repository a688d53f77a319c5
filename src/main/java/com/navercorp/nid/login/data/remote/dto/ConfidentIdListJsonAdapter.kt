/*
 * Reads and writes ConfidentIdList as JSON with Moshi. fromJson walks the object once, matching
 * keys through options and filling two local slots. It builds the class only at the end, so the
 * required-field checks run after every key has been seen.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConfidentIdListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfidentIdList>() {
  /**
   * The key order here fixes the indices 0 and 1 that the when below matches on, so reordering
   * breaks the mapping.
   */
  private val options: Options = Options.of("ret_msg", "ret_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "returnMessage")

  /**
   * A parameterized type is needed because List<String> loses its element type at runtime.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "idList")

  override fun fromJson(reader: JsonReader): ConfidentIdList {
    var returnMessage: String? = null
    var idList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means an unknown key, which is skipped together with its value. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull here, while a missing key is caught later by
        // missingProperty.
        0 -> returnMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnMessage", "ret_msg",
            reader)
        1 -> idList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idList", "ret_data", reader)
      }
    }
    reader.endObject()
    return ConfidentIdList(
        returnMessage = returnMessage ?: throw Util.missingProperty("returnMessage", "ret_msg", reader),
        idList = idList ?: throw Util.missingProperty("idList", "ret_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ConfidentIdList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ret_msg")
    stringAdapter.toJson(writer, value.returnMessage)
    writer.name("ret_data")
    listOfStringAdapter.toJson(writer, value.idList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ConfidentIdList)") }
}
