package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONObject

data class AuthenticationExtensionsClientInputs(
    val credProps: Boolean,
    val appId: AppId,
    val largeBlob: AuthenticationExtensionsLargeBlobInputs,
    val uvm: Boolean,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("credProps", credProps)
        put("appid", appId.value)
        put("largeBlob", largeBlob.toJson())
        put("uvm", uvm)
    }

    companion object {
        fun empty() = AuthenticationExtensionsClientInputs(
            false, AppId(""), AuthenticationExtensionsLargeBlobInputs("", false, ""), false
        )
    }
}
