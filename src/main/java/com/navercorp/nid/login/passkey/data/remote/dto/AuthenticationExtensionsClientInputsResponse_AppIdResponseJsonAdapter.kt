/*
 * Reads and writes the appid extension object, whose only recognised key is "id". The value goes
 * through a nullable String adapter taken from the given Moshi instance. Other keys are skipped,
 * and a missing "id" leaves the result's id null.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationExtensionsClientInputsResponse_AppIdResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationExtensionsClientInputsResponse.AppIdResponse>() {
    private val options = JsonReader.Options.of(
        "id",
    )

    private val idAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(
        reader: JsonReader,
    ): AuthenticationExtensionsClientInputsResponse.AppIdResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "id", the only entry in options. Every other name gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }

                -1 -> {
                    // The key and its whole value are discarded, so an object such as
                    // {"id":"x","extra":[1,2]} still yields an id of "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationExtensionsClientInputsResponse.AppIdResponse(
            id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticationExtensionsClientInputsResponse.AppIdResponse?,
    ) {
        // Writing needs a non-null value. A nullable property has to go through a nullSafe wrapper
        // of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // "id" is written even when it is null, so the output always has the same shape, subject
        // to the writer's null handling.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthenticationExtensionsClientInputsResponse.AppIdResponse)"
    }
}
