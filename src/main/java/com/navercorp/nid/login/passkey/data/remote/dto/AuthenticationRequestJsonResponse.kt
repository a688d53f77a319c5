/*
 * Models, for Moshi, a JSON response whose result carries a WebAuthn-style credential request: a
 * username, a requestId and the request options. These options are challenge, timeout, rpId,
 * allowed credentials, userVerification and extensions. Every property is nullable, so the
 * adapters return null for any key the input leaves out.
 */
package com.navercorp.nid.login.passkey.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this class's adapter by name, AuthenticationRequestJsonResponseJsonAdapter. Nested
 * classes add an underscore, as in AuthenticationRequestJsonResponse_OptionsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class AuthenticationRequestJsonResponse(
    @param:Json(name = "result")
    val result: Options?,
    @param:Json(name = "status")
    val status: Int?,
    @param:Json(name = "success")
    val success: Boolean?,
) {
    @JsonClass(generateAdapter = true)
    internal data class Options(
        @param:Json(name = "username")
        val username: String?,
        @param:Json(name = "requestId")
        val requestId: String?,
        @param:Json(name = "publicKeyCredentialRequestOptions")
        val publicKeyCredentialRequestOptions: PublicKeyCredentialRequestOptionsResponse?,
    )

    /**
     * timeout is a Long, so values beyond the Int range still decode.
     */
    @JsonClass(generateAdapter = true)
    internal data class PublicKeyCredentialRequestOptionsResponse(
        @param:Json(name = "challenge")
        val challenge: String?,
        @param:Json(name = "timeout")
        val timeout: Long?,
        @param:Json(name = "rpId")
        val rpId: String?,
        @param:Json(name = "allowCredentials")
        val allowCredentials: List<PublicKeyCredentialDescriptorResponse>?,
        @param:Json(name = "userVerification")
        val userVerification: String?,
        @param:Json(name = "extensions")
        val extensions: AuthenticationExtensionsClientInputsResponse?,
    )
}
