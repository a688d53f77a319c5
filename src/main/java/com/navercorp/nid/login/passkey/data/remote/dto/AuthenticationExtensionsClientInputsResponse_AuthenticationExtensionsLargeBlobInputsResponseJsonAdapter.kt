/*
 * Reads and writes the largeBlob extension object, with "support" and "write" as strings and
 * "read" as a boolean. One String adapter serves both string fields, and a Boolean adapter serves
 * "read". Parsing fills three nullable locals in whatever order the keys arrive, skips unknown
 * keys, and builds the object after the closing brace. Writing emits all three names in a fixed
 * order.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationExtensionsClientInputsResponse_AuthenticationExtensionsLargeBlobInputsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse>() {
    private val options = JsonReader.Options.of(
        "support",
        "read",
        "write",
    )

    /**
     * Shared by "support" and "write", because both are nullable Strings.
     */
    private val supportAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "support",
    )

    private val readAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "read",
    )

    override fun fromJson(
        reader: JsonReader,
    ): AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse {
        var support: String? = null
        var read: Boolean? = null
        var write: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 is "support", 1 is "read", 2 is "write", and -1
            // is any other name.
            when (reader.selectName(options)) {
                0 -> {
                    support = supportAdapter.fromJson(reader)
                }

                1 -> {
                    read = readAdapter.fromJson(reader)
                }

                2 -> {
                    // Read with the String adapter. A JSON boolean here, such as "write": true,
                    // makes the String adapter throw rather than be converted.
                    write = supportAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext is false, so the reader is left just past this object
        // for the caller.
        reader.endObject()
        return AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse(
            support,
            read,
            write,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse?,
    ) {
        // A null top-level value cannot be written directly. Only the nullSafe wrapper named in
        // the message handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support")
        supportAdapter.toJson(writer, value_.support)
        writer.name("read")
        readAdapter.toJson(writer, value_.read)
        writer.name("write")
        supportAdapter.toJson(writer, value_.write)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse)"
    }
}
