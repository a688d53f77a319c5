/*
 * Holds one NELO log record as eight required strings; the Json annotations fix the wire keys, so
 * NetworkType, Platform and DeviceModel are capitalised in JSON while the Kotlin properties are
 * not.
 */
package com.navercorp.nid.nelo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NidNeloRequestBody(
    @Json(name = "projectName")
    val projectName: String,
    @Json(name = "projectVersion")
    val projectVersion: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "idNo")
    val idNo: String,
    @Json(name = "NetworkType")
    val networkType: String,
    @Json(name = "Platform")
    val platform: String,
    @Json(name = "DeviceModel")
    val deviceModel: String
)
