package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONObject

data class NidPublicKeyCredentialParameters(
    val type: String,
    val alg: Long,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("type", type)
        put("alg", alg)
    }
}
