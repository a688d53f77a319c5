/*
 * Holds content protection settings for a media item and builds them from a JSON object. fromJson
 * reads each field under its companion key constant, decodes initData from Base64, copies
 * requestProperties into an ordered map and defaults requiresSecureDecryption to true. Any
 * exception while building yields null, never a partly filled object. Equality and hashing compare
 * initData by content rather than by array reference.
 */
package com.naver.zentemex

import android.util.Base64
import com.naver.zentemex.utils.optStringOrNull
import org.json.JSONObject

/**
 * @param initData Initialization data, Base64-decoded from the JSON value.
 */
data class ContentProtection(
    val protectionSystem: ProtectionSystem? = null,
    val licenseUrl: String? = null,
    val licenseToken: String? = null,
    val requestProperties: Map<String, String>? = null,
    val caPath: String? = null,
    val keyRequest: String? = null,
    val initData: ByteArray? = null,
    val encryptionParam: EncryptionParam? = null,
    val requiresSecureDecryption: Boolean = true,
) {
    // licenseToken and encryptionParam are not compared.
    override fun equals(other: Any?): Boolean {
        // The type check comes first, so null and other types return false before the identity
        // check.
        if (other !is ContentProtection) return false
        if (other === this) return true
        // Arrays need contentEquals because == on a ByteArray compares references; two null
        // initData values count as equal.
        return protectionSystem == other.protectionSystem &&
            licenseUrl == other.licenseUrl &&
            requestProperties == other.requestProperties &&
            caPath == other.caPath &&
            keyRequest == other.keyRequest &&
            initData.contentEquals(other.initData) &&
            requiresSecureDecryption == other.requiresSecureDecryption
    }

    /**
     * Hashes exactly the fields equals compares, with 0 for null and the 31 multiplier, so equal
     * objects always hash alike; contentHashCode matches contentEquals on initData.
     */
    override fun hashCode(): Int {
        var result = protectionSystem?.hashCode() ?: 0
        result = 31 * result + (licenseUrl?.hashCode() ?: 0)
        result = 31 * result + (requestProperties?.hashCode() ?: 0)
        result = 31 * result + (caPath?.hashCode() ?: 0)
        result = 31 * result + (keyRequest?.hashCode() ?: 0)
        result = 31 * result + (initData?.contentHashCode() ?: 0)
        result = 31 * result + requiresSecureDecryption.hashCode()
        return result
    }

    companion object {
        const val PROTECTION_SYSTEM_SCHEME_KEY = "protectionSystemScheme"
        const val LICENSE_URL_KEY = "licenseUrl"
        const val LICENSE_TOKEN_KEY = "licenseToken"
        const val REQUEST_PROPERTIES_KEY = "requestProperties"
        const val CA_PATH_KEY = "caPath"
        const val KEY_REQUEST_KEY = "keyRequest"
        const val INIT_DATA_KEY = "initData"
        const val ENCRYPTION_PARAM_KEY = "encryptionParam"
        const val REQUIRES_SECURE_DECRYPTION_KEY = "requiresSecureDecryption"

        fun fromJson(json: JSONObject?): ContentProtection? {
            if (json == null) {
                return null
            }
            // runCatching turns any exception thrown while building, such as malformed Base64 in
            // initData, into a null result.
            return runCatching {
                ContentProtection(
                    protectionSystem = ProtectionSystem.fromScheme(
                        json.optString(PROTECTION_SYSTEM_SCHEME_KEY)
                    ),
                    licenseUrl = json.optStringOrNull(LICENSE_URL_KEY),
                    licenseToken = json.optStringOrNull(LICENSE_TOKEN_KEY),
                    requestProperties = json.optJSONObject(REQUEST_PROPERTIES_KEY)?.let { properties ->
                        LinkedHashMap<String, String>().apply {
                            // Values are read with optString, so non-string values are stored as
                            // their string form, in the order keys() yields them.
                            properties.keys().forEach { put(it, properties.optString(it)) }
                        }
                    },
                    caPath = json.optStringOrNull(CA_PATH_KEY),
                    keyRequest = json.optStringOrNull(KEY_REQUEST_KEY),
                    initData = json.optStringOrNull(INIT_DATA_KEY)?.let {
                        // Malformed Base64 throws here, which makes fromJson return null for the
                        // whole object.
                        Base64.decode(it, Base64.DEFAULT)
                    },
                    encryptionParam = json.optJSONObject(ENCRYPTION_PARAM_KEY)?.let {
                        // Only a JSON object under this key is parsed; a missing key or another
                        // value type leaves encryptionParam null.
                        EncryptionParam.fromJson(it)
                    },
                    requiresSecureDecryption = json.optBoolean(REQUIRES_SECURE_DECRYPTION_KEY, true)
                )
            }.getOrNull()
        }
    }
}
