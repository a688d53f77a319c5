/*
 * Converts the extension inputs object to and from JSON by hand, in Moshi's generated-adapter
 * style. Names are matched against a fixed options table. Boolean values go through one shared
 * Boolean adapter, and the two nested objects go to adapters that the given Moshi instance
 * provides. Keys not in the table are skipped, and keys that never appear stay null. Writing
 * always emits the same four names in a fixed order.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationExtensionsClientInputsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationExtensionsClientInputsResponse>() {
    private val options = JsonReader.Options.of(
        "credProps",
        "appid",
        "largeBlob",
        "uvm",
    )

    /**
     * Used for both "credProps" and "uvm", since both hold a nullable Boolean. No separate uvm
     * adapter exists.
     */
    private val credPropsAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "credProps",
    )

    private val appIdAdapter = moshi.adapter<AuthenticationExtensionsClientInputsResponse.AppIdResponse?>(
        AuthenticationExtensionsClientInputsResponse.AppIdResponse::class.java,
        emptySet(),
        "appId",
    )

    private val largeBlobAdapter =
        moshi.adapter<AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse?>(
            AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse::class.java,
            emptySet(),
            "largeBlob",
        )

    override fun fromJson(
        reader: JsonReader,
    ): AuthenticationExtensionsClientInputsResponse {
        var credProps: Boolean? = null
        var appId: AuthenticationExtensionsClientInputsResponse.AppIdResponse? = null
        var largeBlob: AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse? =
            null
        var uvm: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 to 3 follow the
            // order "credProps", "appid", "largeBlob", "uvm". Reordering that list changes which
            // branch each key reaches. It returns -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    credProps = credPropsAdapter.fromJson(reader)
                }

                1 -> {
                    appId = appIdAdapter.fromJson(reader)
                }

                2 -> {
                    largeBlob = largeBlobAdapter.fromJson(reader)
                }

                3 -> {
                    // The shared Boolean adapter, which also reads "credProps".
                    uvm = credPropsAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key, for example "hmacCreateSecret", is dropped along with its
                    // value, however deeply nested, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationExtensionsClientInputsResponse(
            credProps,
            appId,
            largeBlob,
            uvm,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticationExtensionsClientInputsResponse?,
    ) {
        // A null top-level value is refused here. Callers that need to write null must use the
        // nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null. Whether the null pair then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("credProps")
        credPropsAdapter.toJson(writer, value_.credProps)
        writer.name("appid")
        appIdAdapter.toJson(writer, value_.appId)
        writer.name("largeBlob")
        largeBlobAdapter.toJson(writer, value_.largeBlob)
        writer.name("uvm")
        credPropsAdapter.toJson(writer, value_.uvm)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthenticationExtensionsClientInputsResponse)"
    }
}
