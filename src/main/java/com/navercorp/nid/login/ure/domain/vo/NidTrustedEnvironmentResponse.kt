/*
 * Carries a txId and a message and turns them into an org.json object.
 */
package com.navercorp.nid.login.ure.domain.vo

import androidx.annotation.Keep

import org.json.JSONException
import org.json.JSONObject

@Keep
data class NidTrustedEnvironmentResponse(
    val txId: String? = null,
    val message: String? = null,
) {
    /**
     * A null field is left out, since put with a null value removes that key.
     */
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject = JSONObject()
        .put("txId", txId)
        .put("message", message)
}
