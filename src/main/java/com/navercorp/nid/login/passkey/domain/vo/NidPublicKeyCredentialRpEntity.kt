package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONObject

data class NidPublicKeyCredentialRpEntity(
    val name: String,
    val id: String,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("name", name)
        put("id", id)
    }
}
