/*
 * Reads and writes IdStatus as JSON with Moshi. Unlike the other adapters here, it has no
 * required-field checks. fromJson starts every field at null, overwrites it for each matching key,
 * and builds IdStatus from whatever was seen, so {} yields all nulls.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class IdStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdStatus>() {
  private val options: Options = Options.of("id", "isConfidentId", "isAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Boolean, and this one adapter serves both isConfidentId and
   * isAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfidentId")

  override fun fromJson(reader: JsonReader): IdStatus {
    var id: String? = null
    var isConfidentId: Boolean? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Results are stored unchecked, so a null from the adapter passes through. A repeated key
        // keeps its last value.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> isConfidentId = booleanAdapter.fromJson(reader)
        2 -> isAvailable = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IdStatus(
        id = id,
        isConfidentId = isConfidentId,
        isAvailable = isAvailable
    )
  }

  override fun toJson(writer: JsonWriter, `value`: IdStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isConfidentId")
    booleanAdapter.toJson(writer, value.isConfidentId)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the length of the text.
   */
  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(IdStatus)") }
}
