/*
 * Converts AuthenticationRequestJsonResponse.Options between JSON and objects for Moshi. One
 * String adapter serves both username and requestId. The nested publicKeyCredentialRequestOptions
 * object goes to the request-options adapter, so decoding the outer response descends through this
 * class into that one. Unknown keys are skipped, and absent keys stay null.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthenticationRequestJsonResponse_OptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationRequestJsonResponse.Options>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow this order, and the when in fromJson
     * must match it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "requestId", "publicKeyCredentialRequestOptions")

    /**
     * The "username" argument does not tie this adapter to that key; the same adapter also decodes
     * and encodes requestId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "username",
        )

    private val publicKeyCredentialRequestOptionsResponseAdapter:
            JsonAdapter<AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse?> =
        moshi.adapter(
            AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse::class.java,
            emptySet(),
            "publicKeyCredentialRequestOptions",
        )

    override fun fromJson(reader: JsonReader): AuthenticationRequestJsonResponse.Options {
        var username: String? = null
        var requestId: String? = null
        var publicKeyCredentialRequestOptions:
                AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader)
                1 -> requestId = stringAdapter.fromJson(reader)
                2 ->
                    publicKeyCredentialRequestOptions =
                        publicKeyCredentialRequestOptionsResponseAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is consumed before its value is discarded, nested objects
                    // or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationRequestJsonResponse.Options(
            username = username,
            requestId = requestId,
            publicKeyCredentialRequestOptions = publicKeyCredentialRequestOptions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthenticationRequestJsonResponse.Options?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        // Whether a null field still appears as a key with null depends on the writer's
        // serializeNulls setting.
        writer.name("publicKeyCredentialRequestOptions")
        publicKeyCredentialRequestOptionsResponseAdapter.toJson(
            writer,
            value.publicKeyCredentialRequestOptions,
        )
        writer.endObject()
    }

    /**
     * 63 is the exact output length: 21 for the prefix, 41 for the qualified name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
                .append("AuthenticationRequestJsonResponse.Options")
                .append(')')
        }
}
