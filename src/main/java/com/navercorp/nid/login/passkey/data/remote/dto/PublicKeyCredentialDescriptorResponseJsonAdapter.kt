/*
 * Converts the JSON object that describes a passkey credential (type, id, transports) to and from
 * PublicKeyCredentialDescriptorResponse using Moshi. fromJson walks the object's members and
 * matches each name against nameOptions by index. It hands each value to a string or string-list
 * adapter that Moshi supplies when the adapter is constructed. toJson writes the same three names
 * back in the same order, so the option table, the when branches and the write sequence must
 * change together.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PublicKeyCredentialDescriptorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicKeyCredentialDescriptorResponse>() {

    /**
     * The order of these names fixes the indexes that selectName returns: "type" is 0, "id" is 1
     * and "transports" is 2.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "transports",
        )

    /**
     * One nullable String adapter serves both "type" and "id".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "transports",
        )

    override fun fromJson(reader: JsonReader): PublicKeyCredentialDescriptorResponse {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var transports: List<String>? = null
        // A member missing from the JSON leaves its local variable null, so a missing key and an
        // explicit null give the same result; with a duplicate key, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> transports = stringListAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending, so it is skipped before its value; for
                    // example {"foo":1,"id":"x"} yields only id = "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicKeyCredentialDescriptorResponse(
            type = type,
            id = id,
            transports = transports,
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicKeyCredentialDescriptorResponse?) {
        // A top-level null is rejected, and callers that need to write nulls must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is passed to its adapter even when it is null; whether a null member appears
        // in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("transports")
        stringListAdapter.toJson(writer, value.transports)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("PublicKeyCredentialDescriptorResponse")
        append(')')
    }
}
