/*
 * Converts VerificationRequestResult to and from JSON with Moshi, matching key names by index
 * through a prebuilt options table. Reading walks the object once, hands each value to a boolean
 * or nullable-string adapter taken from the Moshi instance at construction, and skips unknown
 * keys. Writing emits both keys in a fixed order.
 */
package com.navercorp.nid.login.ure.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationRequestResultJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationRequestResult>() {
  /**
   * Index 0 is success and index 1 is txId; the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "txId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "txId")

  override fun fromJson(reader: JsonReader): VerificationRequestResult? {
    var success: Boolean? = null
    var txId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for success throws here, apart from a missing key, which is
          // caught after the loop.
          success = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
        }
        1 -> txId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no success key was seen this throws a missing-property error, while a missing txId simply
    // stays null.
    return VerificationRequestResult(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        txId = txId
    )
  }

  override fun toJson(writer: JsonWriter, value: VerificationRequestResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("txId")
    nullableStringAdapter.toJson(writer, value.txId)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerificationRequestResult").append(')') }
}
