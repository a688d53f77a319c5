/*
 * Converts EnrollPasskeyResultResponse between JSON and objects with Moshi. One String adapter
 * handles result, status and resultMsg, alongside Boolean and Int adapters, all fetched once at
 * construction. fromJson collects fields as keys arrive, skipping unknown ones, then builds the
 * response. toJson writes the five keys back in list order, writing resultMessage under the JSON
 * name resultMsg.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EnrollPasskeyResultResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollPasskeyResultResponse>() {
    /**
     * The indexes 0 to 4 from selectName follow this order. The last key is resultMsg, not the
     * Kotlin property name resultMessage.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "result",
            "status",
            "success",
            "resultCode",
            "resultMsg",
        )

    /**
     * Reused for result, status and resultMessage; the "result" argument does not bind it to that
     * key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "result",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "resultCode",
        )

    override fun fromJson(reader: JsonReader): EnrollPasskeyResultResponse {
        var result: String? = null
        var status: String? = null
        var success: Boolean? = null
        var resultCode: Int? = null
        var resultMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> success = booleanAdapter.fromJson(reader)
                // resultCode must fit an Int. For example, 3000000000 is out of range, and Moshi
                // throws JsonDataException.
                3 -> resultCode = integerAdapter.fromJson(reader)
                4 -> resultMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollPasskeyResultResponse(
            result = result,
            status = status,
            success = success,
            resultCode = resultCode,
            resultMessage = resultMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EnrollPasskeyResultResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value.result)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("resultCode")
        integerAdapter.toJson(writer, value.resultCode)
        writer.name("resultMsg")
        stringAdapter.toJson(writer, value.resultMessage)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("EnrollPasskeyResultResponse").append(')')
        }
}
