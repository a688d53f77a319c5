package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONObject

data class AuthenticationExtensionsLargeBlobInputs(
    val support: String,
    val read: Boolean,
    val write: String,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("support", support)
        put("read", read)
        put("write", write)
    }
}
