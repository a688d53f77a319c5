/*
 * Converts AuthenticationRequestJsonResponse between JSON and objects using Moshi's streaming
 * reader and writer. Child adapters for result, status and success are fetched from Moshi once, at
 * construction, and reused on every call. fromJson hands each known key's value to its child
 * adapter, so decoding result descends into the Options adapter. toJson writes all three keys in a
 * fixed order.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthenticationRequestJsonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationRequestJsonResponse>() {
    /**
     * selectName returns a key's position in this list (result 0, status 1, success 2), so the
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("result", "status", "success")

    private val optionsAdapter: JsonAdapter<AuthenticationRequestJsonResponse.Options?> =
        moshi.adapter(
            AuthenticationRequestJsonResponse.Options::class.java,
            emptySet(),
            "result",
        )

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "status",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    override fun fromJson(reader: JsonReader): AuthenticationRequestJsonResponse {
        var result: AuthenticationRequestJsonResponse.Options? = null
        var status: Int? = null
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its variable null, and a repeated key overwrites the earlier
            // value. For example, {"status":200,"x":1} yields status 200, with result and success
            // null.
            when (reader.selectName(options)) {
                0 -> result = optionsAdapter.fromJson(reader)
                1 -> status = integerAdapter.fromJson(reader)
                2 -> success = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name first, so skipValue then discards its
                    // whole value, nested objects or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationRequestJsonResponse(
            result = result,
            status = status,
            success = success,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthenticationRequestJsonResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        optionsAdapter.toJson(writer, value.result)
        writer.name("status")
        integerAdapter.toJson(writer, value.status)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * The capacity 55 is the exact length of the text: 21 characters of prefix, 33 of class name
     * and one parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("AuthenticationRequestJsonResponse").append(')')
        }
}
