/*
 * Converts VerifyCredentialResultResponse to and from JSON with Moshi, delegating each of the
 * three fields to a nullable adapter built once in the constructor. fromJson walks the object's
 * names, matches each against options by index, and builds the response from whatever it found.
 * toJson always emits the same three names in a fixed order.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VerifyCredentialResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCredentialResultResponse>() {
    /**
     * The when branches in fromJson rely on this order: result is 0, status is 1 and success is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "status", "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "result")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to a null status
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    public override fun fromJson(reader: JsonReader): VerifyCredentialResultResponse {
        var result: String? = null
        var status: Int? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null; for {"status":200,"x":1} the result is (null,
            // 200, null), and x is skipped by the -1 branch.
            when (reader.selectName(options)) {
                0 -> result = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyCredentialResultResponse(
                result = result,
                status = status,
                success = success
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VerifyCredentialResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("VerifyCredentialResultResponse")
        append(')')
    }
}
