/*
 * Maps the RSA key JSON object, with keys nvalue, evalue and keyname, onto RSAKey and back with
 * Moshi. One shared String adapter reads and writes all three fields. No key is required: fromJson
 * fills whatever it finds and leaves the rest null.
 */
package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class RSAKeyJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: Options = Options.of("nvalue", "evalue", "keyname")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nvalue")

    override fun toString(): String = "GeneratedJsonAdapter(RSAKey)"
    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var nvalue: String? = null
        var evalue: String? = null
        var keyName: String? = null
        while (reader.hasNext()) {
            // The branch indices 0 to 2 follow the order of names in options; an unknown key
            // returns -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> nvalue = stringAdapter.fromJson(reader)
                1 -> evalue = stringAdapter.fromJson(reader)
                2 -> keyName = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RSAKey(nvalue, evalue, keyName)
    }
    override fun toJson(writer: JsonWriter, value: Any?) {
        val value_ = value as RSAKey? ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the fixed order nvalue, evalue, keyname, regardless of null fields.
        writer.name("nvalue")
        stringAdapter.toJson(writer, value_.nvalue)
        writer.name("evalue")
        stringAdapter.toJson(writer, value_.evalue)
        writer.name("keyname")
        stringAdapter.toJson(writer, value_.keyName)
        writer.endObject()
    }
}
