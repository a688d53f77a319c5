/*
 * Holds the parameters of one encryption key entry and rebuilds them from a JSONObject using the
 * field names in the companion. Optional fields become null when absent through optStringOrNull.
 */
package com.naver.zentemex

import com.naver.zentemex.utils.optStringOrNull
import org.json.JSONObject

data class EncryptionParam(
    val method: EncryptionMethod,
    val url: String,
    val keyId: String? = null,
    val iv: String? = null,
    val keyFormat: String? = null,
    val keyFormatVersions: String? = null
) {
    companion object {
        const val methodTextKey = "methodText"
        const val urlKey = "url"
        const val keyIdKey = "keyId"
        const val ivKey = "iv"
        const val keyFormatKey = "keyFormat"
        const val keyFormatVersionsKey = "keyFormatVersions"

        fun fromJson(json: JSONObject): EncryptionParam? {
            // An exception thrown while building, including one from EncryptionMethod.parse, makes
            // fromJson return null.
            return runCatching {
                EncryptionParam(
                    method = EncryptionMethod.parse(json.optString(methodTextKey)),
                    url = json.optString(urlKey),
                    keyId = json.optStringOrNull(keyIdKey),
                    iv = json.optStringOrNull(ivKey),
                    keyFormat = json.optStringOrNull(keyFormatKey),
                    keyFormatVersions = json.optStringOrNull(keyFormatVersionsKey)
                )
            }.getOrNull()
        }
    }
}
