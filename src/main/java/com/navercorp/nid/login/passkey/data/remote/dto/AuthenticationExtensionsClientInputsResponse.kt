/*
 * Data classes that Moshi maps to and from the WebAuthn authentication extension inputs object.
 * Every property is nullable, so any key may be absent. The nested appid and largeBlob objects
 * have their own types, each with its own adapter.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationExtensionsClientInputsResponse(
    @Json(name = "credProps")
    val credProps: Boolean?,

    @Json(name = "appid")
    val appId: AppIdResponse?,

    @Json(name = "largeBlob")
    val largeBlob: AuthenticationExtensionsLargeBlobInputsResponse?,

    @Json(name = "uvm")
    val uvm: Boolean?,
) {
    @JsonClass(generateAdapter = true)
    data class AppIdResponse(
        @Json(name = "id")
        val id: String?,
    )

    /**
     * The JSON reads "support" and "write" as strings and "read" as a boolean.
     */
    @JsonClass(generateAdapter = true)
    data class AuthenticationExtensionsLargeBlobInputsResponse(
        @Json(name = "support")
        val support: String?,

        @Json(name = "read")
        val read: Boolean?,

        @Json(name = "write")
        val write: String?,
    )
}
