package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONArray
import org.json.JSONObject

/**
 * WebAuthn PublicKeyCredentialRequestOptions: a timeout of -1 means none was given and is left out.
 */
data class NidPublicKeyCredentialRequestOptions(
    val challenge: String,
    val timeout: Long,
    val rpId: String,
    val allowCredentials: List<NidPublicKeyCredentialDescriptor>,
    val userVerification: String,
    val extensions: AuthenticationExtensionsClientInputs,
) {
    fun toJsonString(): String = JSONObject().apply {
        put("challenge", challenge)
        if (timeout >= 0) put("timeout", timeout)
        put("rpId", rpId)
        put("allowCredentials", JSONArray(allowCredentials.map { it.toJson() }))
        put("userVerification", userVerification)
        put("extensions", extensions.toJson())
    }.toString()

    companion object {
        fun empty() = NidPublicKeyCredentialRequestOptions(
            "", -1, "", emptyList(), "", AuthenticationExtensionsClientInputs.empty()
        )
    }
}
