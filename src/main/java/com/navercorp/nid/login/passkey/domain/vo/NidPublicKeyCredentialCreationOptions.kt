package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONArray
import org.json.JSONObject

/**
 * WebAuthn PublicKeyCredentialCreationOptions: a timeout of -1 means none was given and is left out.
 */
data class NidPublicKeyCredentialCreationOptions(
    val rp: NidPublicKeyCredentialRpEntity,
    val user: NidPublicKeyCredentialUserEntity,
    val challenge: String,
    val pubKeyCredParams: List<NidPublicKeyCredentialParameters>,
    val timeout: Long,
    val excludeCredentials: List<NidPublicKeyCredentialDescriptor>,
    val authenticatorSelection: NidAuthenticatorSelectionCriteria,
    val hints: List<String>,
    val attestation: String,
    val attestationFormats: List<String>,
    val extensions: AuthenticationExtensionsClientInputs,
) {
    fun toJsonString(): String = JSONObject().apply {
        put("rp", rp.toJson())
        put("user", user.toJson())
        put("challenge", challenge)
        put("pubKeyCredParams", JSONArray(pubKeyCredParams.map { it.toJson() }))
        if (timeout >= 0) put("timeout", timeout)
        put("excludeCredentials", JSONArray(excludeCredentials.map { it.toJson() }))
        put("authenticatorSelection", authenticatorSelection.toJson())
        put("hints", JSONArray(hints))
        put("attestation", attestation)
        put("attestationFormats", JSONArray(attestationFormats))
        put("extensions", extensions.toJson())
    }.toString()

    companion object {
        fun empty() = NidPublicKeyCredentialCreationOptions(
            NidPublicKeyCredentialRpEntity("", ""), NidPublicKeyCredentialUserEntity("", "", ""), "",
            emptyList(), -1, emptyList(), NidAuthenticatorSelectionCriteria("platform", "", false, ""),
            emptyList(), "", emptyList(), AuthenticationExtensionsClientInputs.empty()
        )
    }
}
