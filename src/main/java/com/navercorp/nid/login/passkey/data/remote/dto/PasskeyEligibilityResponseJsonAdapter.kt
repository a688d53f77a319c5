/*
 * Converts PasskeyEligibilityResponse, which holds a single nullable boolean isPasskeyNudgeTarget,
 * between JSON and objects for Moshi. fromJson accepts an object containing other keys, skipping
 * them, and leaves the flag null when its key is absent. toJson names the one key; whether a null
 * flag is emitted depends on the writer's serializeNulls setting.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PasskeyEligibilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PasskeyEligibilityResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("isPasskeyNudgeTarget")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isPasskeyNudgeTarget",
        )

    override fun fromJson(reader: JsonReader): PasskeyEligibilityResponse {
        var isPasskeyNudgeTarget: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"isPasskeyNudgeTarget":true,"other":1} yields true, while {} yields null rather
                // than false.
                0 -> isPasskeyNudgeTarget = booleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasskeyEligibilityResponse(
            isPasskeyNudgeTarget = isPasskeyNudgeTarget,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PasskeyEligibilityResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isPasskeyNudgeTarget")
        booleanAdapter.toJson(writer, value.isPasskeyNudgeTarget)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("PasskeyEligibilityResponse").append(')')
        }
}
