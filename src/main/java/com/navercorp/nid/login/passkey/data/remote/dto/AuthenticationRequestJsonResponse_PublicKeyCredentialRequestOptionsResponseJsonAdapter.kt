/*
 * Converts the WebAuthn-style request options (challenge, timeout, rpId, allowCredentials,
 * userVerification, extensions) between JSON and PublicKeyCredentialRequestOptionsResponse. Four
 * child adapters come from Moshi at construction: one String adapter shared by the three string
 * fields, a Long adapter, a List adapter for credential descriptors and an adapter for the
 * extensions object. fromJson fills local variables as keys arrive, in any order, and builds the
 * object after the closing brace. toJson writes all six keys in declaration order.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AuthenticationRequestJsonResponse_PublicKeyCredentialRequestOptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse>() {
    /**
     * selectName maps challenge to 0 through extensions to 5, in this order. Inserting a key
     * anywhere but the end shifts every later index used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "challenge",
            "timeout",
            "rpId",
            "allowCredentials",
            "userVerification",
            "extensions",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "challenge",
        )

    /**
     * javaObjectType gives the boxed java.lang.Long, matching the nullable Long? the adapter is
     * typed for.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timeout",
        )

    /**
     * Types.newParameterizedType builds List<PublicKeyCredentialDescriptorResponse> at runtime,
     * since a class literal alone would lose the element type. Moshi then decodes each element
     * with that class's adapter.
     */
    private val listAdapter: JsonAdapter<List<PublicKeyCredentialDescriptorResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PublicKeyCredentialDescriptorResponse::class.java,
            ),
            emptySet(),
            "allowCredentials",
        )

    private val extensionsAdapter: JsonAdapter<AuthenticationExtensionsClientInputsResponse?> =
        moshi.adapter(
            AuthenticationExtensionsClientInputsResponse::class.java,
            emptySet(),
            "extensions",
        )

    override fun fromJson(
        reader: JsonReader,
    ): AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse {
        var challenge: String? = null
        var timeout: Long? = null
        var rpId: String? = null
        var allowCredentials: List<PublicKeyCredentialDescriptorResponse>? = null
        var userVerification: String? = null
        var extensions: AuthenticationExtensionsClientInputsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challenge = stringAdapter.fromJson(reader)
                // A timeout such as 60000 decodes to 60000L. A number outside the Long range or
                // with a fractional part makes Moshi throw JsonDataException.
                1 -> timeout = longAdapter.fromJson(reader)
                2 -> rpId = stringAdapter.fromJson(reader)
                // An empty JSON array yields an empty list, whereas a missing key leaves
                // allowCredentials null, so the two cases stay distinguishable.
                3 -> allowCredentials = listAdapter.fromJson(reader)
                4 -> userVerification = stringAdapter.fromJson(reader)
                5 -> extensions = extensionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse(
            challenge = challenge,
            timeout = timeout,
            rpId = rpId,
            allowCredentials = allowCredentials,
            userVerification = userVerification,
            extensions = extensions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("challenge")
        stringAdapter.toJson(writer, value.challenge)
        writer.name("timeout")
        longAdapter.toJson(writer, value.timeout)
        writer.name("rpId")
        stringAdapter.toJson(writer, value.rpId)
        writer.name("allowCredentials")
        listAdapter.toJson(writer, value.allowCredentials)
        writer.name("userVerification")
        stringAdapter.toJson(writer, value.userVerification)
        writer.name("extensions")
        extensionsAdapter.toJson(writer, value.extensions)
        writer.endObject()
    }

    /**
     * 97 is 21 prefix characters plus 75 for the qualified class name plus 1 closing parenthesis,
     * so the builder never grows.
     */
    override fun toString(): String =
        buildString(97) {
            append("GeneratedJsonAdapter(")
                .append("AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse")
                .append(')')
        }
}
