package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONArray
import org.json.JSONObject

data class NidPublicKeyCredentialDescriptor(
    val type: String,
    val id: String,
    val transports: List<String>,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("type", type)
        put("id", id)
        put("transports", JSONArray(transports))
    }
}
