/*
 * Converts NidNeloRequestBody to and from JSON by hand with Moshi's streaming reader and writer,
 * using one String adapter for all eight fields. fromJson matches keys against a fixed option list
 * by index and fills nullable locals. It builds the object only after the whole JSON object is
 * read, so a null value or a missing key fails with an exception naming both the property and its
 * JSON key. toJson writes the eight keys in a fixed order.
 */
package com.navercorp.nid.nelo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NidNeloRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NidNeloRequestBody>() {
    /**
     * The key order here sets the indices matched in fromJson, from projectName at 0 to
     * DeviceModel at 7. Reordering these names without renumbering the when branches would put
     * values into the wrong properties. Matching is case-sensitive, so a key sent as networkType
     * in lower case would not match.
     */
    private val options = JsonReader.Options.of("projectName", "projectVersion", "body", "uid", "idNo", "NetworkType", "Platform", "DeviceModel")

    /**
     * One String adapter serves every field, since all eight properties are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "projectName")

    override fun toString() = "GeneratedJsonAdapter(NidNeloRequestBody)"

    override fun fromJson(reader: JsonReader): NidNeloRequestBody {
        reader.beginObject()

        var projectName: String? = null
        var projectVersion: String? = null
        var body: String? = null
        var uid: String? = null
        var idNo: String? = null
        var networkType: String? = null
        var platform: String? = null
        var deviceModel: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields are
                    // ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once, even though the local is nullable, so a
                    // null value never reaches the constructor.
                    projectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "projectName",
                        "projectName",
                        reader
                    )
                }

                1 -> {
                    projectVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "projectVersion",
                        "projectVersion",
                        reader
                    )
                }

                2 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader
                    )
                }

                3 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uid",
                        "uid",
                        reader
                    )
                }

                4 -> {
                    idNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idNo",
                        "idNo",
                        reader
                    )
                }

                5 -> {
                    // Error helpers take the Kotlin property name first and the JSON key second,
                    // for example networkType and NetworkType.
                    networkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "networkType",
                        "NetworkType",
                        reader
                    )
                }

                6 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform",
                        "Platform",
                        reader
                    )
                }

                7 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceModel",
                        "DeviceModel",
                        reader
                    )
                }
            }
        }
        // Closing the object before the object is built leaves the reader positioned after it for
        // any enclosing parse.
        reader.endObject()
        // Any local that is still null means its key never appeared, and each one is checked in
        // parameter order. If both uid and idNo are absent, the error names uid.
        return NidNeloRequestBody(
            projectName = projectName ?: throw Util.missingProperty("projectName", "projectName", reader),
            projectVersion = projectVersion ?: throw Util.missingProperty(
                "projectVersion",
                "projectVersion",
                reader
            ),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            idNo = idNo ?: throw Util.missingProperty("idNo", "idNo", reader),
            networkType = networkType ?: throw Util.missingProperty("networkType", "NetworkType", reader),
            platform = platform ?: throw Util.missingProperty("platform", "Platform", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "DeviceModel", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need null
     * output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NidNeloRequestBody?) = if (value == null) {
        throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        // Writes the keys in the same order as the options list, for example
        // {"projectName":…,…,"DeviceModel":…}.
        writer.beginObject()
        writer.name("projectName")
        stringAdapter.toJson(writer, value.projectName)
        writer.name("projectVersion")
        stringAdapter.toJson(writer, value.projectVersion)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("idNo")
        stringAdapter.toJson(writer, value.idNo)
        writer.name("NetworkType")
        stringAdapter.toJson(writer, value.networkType)
        writer.name("Platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("DeviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.endObject()
        // Unit gives both branches of the expression body type Unit, matching the overridden
        // toJson return type.
        Unit
    }
}
