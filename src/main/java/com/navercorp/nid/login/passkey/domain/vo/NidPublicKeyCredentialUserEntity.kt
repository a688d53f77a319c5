/*
 * Holds the user part of a passkey credential, builds a JSONObject from its three fields, and
 * hides name and displayName in its string form.
 */
package com.navercorp.nid.login.passkey.domain.vo

import org.json.JSONException
import org.json.JSONObject

data class NidPublicKeyCredentialUserEntity(
    val name: String,
    val id: String,
    val displayName: String
) {
    // name and displayName are masked
    override fun toString(): String {
        // The copy keeps id unchanged, so only name and displayName print as ***.
        val masked = copy(name = "***", displayName = "***")
        return "NidPublicKeyCredentialUserEntity(name='${masked.name}', id='${masked.id}', displayName='${masked.displayName}')"
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("id", id)
            put("displayName", displayName)
        }
    }
}
