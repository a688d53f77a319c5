/*
 * Holds three factor values and serializes them in toString as a JSON object with the keys
 * deviceId, phoneNumber and restoreViaBST.
 */
package com.navercorp.nid.login.ure.domain.vo

import org.json.JSONObject

internal data class NidFactorList(
    val phoneNumber: String,
    val deviceId: String,
    val restoreViaBST: Boolean,
) {
    override fun toString(): String {
        return JSONObject()
            .put("deviceId", deviceId)
            .put("phoneNumber", phoneNumber)
            .put("restoreViaBST", restoreViaBST)
            .toString()
    }
}
