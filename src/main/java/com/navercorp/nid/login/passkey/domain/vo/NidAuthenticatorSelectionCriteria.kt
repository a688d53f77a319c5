package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONObject

data class NidAuthenticatorSelectionCriteria(
    val authenticatorAttachment: String,
    val residentKey: String,
    val requireResidentKey: Boolean,
    val userVerification: String,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("authenticatorAttachment", authenticatorAttachment)
        put("residentKey", residentKey)
        put("requireResidentKey", requireResidentKey)
        put("userVerification", userVerification)
    }
}
