/*
 * Parses and writes the web authentication-request reply envelope. The "result" object is handed
 * to whatever adapter Moshi supplies for the options type. The other fields go through String,
 * Boolean and Int adapters. "status" and "resultMsg" share the one String adapter. Parsing is
 * keyed by position in the options table, and unknown keys are skipped. Writing always emits all
 * five names, with "resultMsg" as the key for the resultMessage property.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthenticationRequestJsonFromWebResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationRequestJsonFromWebResponse>() {
    private val options = JsonReader.Options.of(
        "result",
        "status",
        "success",
        "resultCode",
        "resultMsg",
    )

    /**
     * Moshi resolves the adapter for the nested options type when this adapter is built, so a type
     * without a usable adapter fails here rather than at parse time.
     */
    private val resultAdapter = moshi.adapter<AuthenticationRequestJsonResponse.Options?>(
        AuthenticationRequestJsonResponse.Options::class.java,
        emptySet(),
        "result",
    )

    private val statusAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "status",
    )

    /**
     * The boxed Java types (javaObjectType) are used so the adapters can return null for a JSON
     * null rather than failing on a primitive.
     */
    private val successAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "success",
    )

    private val resultCodeAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "resultCode",
    )

    override fun fromJson(reader: JsonReader): AuthenticationRequestJsonFromWebResponse {
        var result: AuthenticationRequestJsonResponse.Options? = null
        var status: String? = null
        var success: Boolean? = null
        var resultCode: Int? = null
        var resultMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers map to options in order: 0 result, 1 status, 2 success, 3 resultCode,
            // 4 resultMsg. With the input {"resultMsg":"ok","status":"S"}, branch 4 runs first,
            // then branch 1, because keys arrive in any order.
            when (reader.selectName(options)) {
                0 -> {
                    result = resultAdapter.fromJson(reader)
                }

                1 -> {
                    status = statusAdapter.fromJson(reader)
                }

                2 -> {
                    success = successAdapter.fromJson(reader)
                }

                3 -> {
                    resultCode = resultCodeAdapter.fromJson(reader)
                }

                4 -> {
                    // Uses the status adapter, since "resultMsg" is also a nullable String.
                    resultMessage = statusAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unrecognised fields, for example a server-added "timestamp", are skipped
                    // with their values rather than causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationRequestJsonFromWebResponse(
            result,
            status,
            success,
            resultCode,
            resultMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticationRequestJsonFromWebResponse?,
    ) {
        // Writing rejects a null envelope. A nullSafe wrapper is needed to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("resultCode")
        resultCodeAdapter.toJson(writer, value_.resultCode)
        // Written under the JSON name "resultMsg", not the property name, so a parsed and
        // rewritten envelope keeps its original key.
        writer.name("resultMsg")
        statusAdapter.toJson(writer, value_.resultMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthenticationRequestJsonFromWebResponse)"
    }
}
