/*
 * Reads and writes the registration response envelope as JSON for RegistrationRequestJsonResponse.
 * fromJson scans the top-level object and sends each recognized key to an adapter that Moshi
 * builds once in the constructor. The nested "result" object goes to the adapter Moshi provides
 * for Options, and unrecognized keys are skipped. toJson emits the five keys in nameOptions order,
 * so the indexes, the when branches and the write list must change together.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegistrationRequestJsonResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationRequestJsonResponse>() {

    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "result",
            "status",
            "success",
            "resultCode",
            "resultMsg",
        )

    /**
     * The "result" value is parsed by whatever adapter Moshi resolves for Options, including that
     * adapter's own rules for required members.
     */
    private val optionsAdapter: JsonAdapter<RegistrationRequestJsonResponse.Options?> =
        moshi.adapter(
            RegistrationRequestJsonResponse.Options::class.java,
            emptySet(),
            "result",
        )

    /**
     * This adapter is shared by "status" and "resultMsg"; the last argument only names a field for
     * Moshi's messages and does not tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * javaObjectType gives the boxed java.lang.Boolean type, so a JSON null can become a Kotlin
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * The boxed Integer type is used for the same reason, and Moshi's int adapter rejects a
     * fractional or out-of-range number.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "resultCode")

    override fun fromJson(reader: JsonReader): RegistrationRequestJsonResponse {
        reader.beginObject()
        var result: RegistrationRequestJsonResponse.Options? = null
        var status: String? = null
        var success: Boolean? = null
        var resultCode: Int? = null
        var resultMessage: String? = null
        // Missing members stay null and duplicates keep the last value; for example
        // {"success":true,"extra":{}} gives success = true and every other field null.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> result = optionsAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> success = booleanAdapter.fromJson(reader)
                3 -> resultCode = integerAdapter.fromJson(reader)
                4 -> resultMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // The pending name must be consumed before skipValue can discard its value,
                    // whether that value is a scalar, an object or an array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This call consumes the closing brace, so the reader is left just after this object.
        reader.endObject()
        return RegistrationRequestJsonResponse(
            result = result,
            status = status,
            success = success,
            resultCode = resultCode,
            resultMessage = resultMessage,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationRequestJsonResponse?) {
        // A top-level null is not accepted here, so callers must use nullSafe() to write a null
        // value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        optionsAdapter.toJson(writer, value.result)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("resultCode")
        integerAdapter.toJson(writer, value.resultCode)
        // resultMessage is written under "resultMsg", so a written object reads back into the same
        // property.
        writer.name("resultMsg")
        stringAdapter.toJson(writer, value.resultMessage)
        writer.endObject()
    }

    /**
     * The argument to buildString is only an initial capacity, and the string serves as a readable
     * label for this adapter.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("RegistrationRequestJsonResponse")
        append(')')
    }
}
