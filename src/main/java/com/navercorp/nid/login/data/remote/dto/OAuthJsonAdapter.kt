/*
 * Maps the v1 OAuth JSON object, with keys token and token_secret, onto OAuth and back with Moshi.
 * Both fields share one String adapter and are optional, so a missing key only leaves its field
 * null.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class OAuthJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: Options = Options.of("token", "token_secret")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(OAuth)"
    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var token: String? = null
        var tokenSecret: String? = null
        // Both fields start null and are set only when their key appears; for {"token":"a"} the
        // result is OAuth("a", null).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                1 -> tokenSecret = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuth(token, tokenSecret)
    }
    override fun toJson(writer: JsonWriter, value: Any?) {
        // Both keys are written in the order token, token_secret, whatever their values.
        val value_ = value as OAuth? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("token_secret")
        stringAdapter.toJson(writer, value_.tokenSecret)
        writer.endObject()
    }
}
