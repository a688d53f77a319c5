/*
 * Describes one allowed credential: its type, id and transport hints as nullable strings, decoded
 * inside allowCredentials lists.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PublicKeyCredentialDescriptorResponse(
    @param:Json(name = "type")
    val type: String?,
    @param:Json(name = "id")
    val id: String?,
    @param:Json(name = "transports")
    val transports: List<String>?,
)
