/*
 * Holds one text track with its URI, language and locale details and display labels. fromJson
 * builds one from a JSONObject, using the KEY_ constants as field names.
 */
package com.naver.zentemex

import android.net.Uri
import com.naver.zentemex.utils.MimeTypes
import com.naver.zentemex.utils.optStringOrNull
import com.naver.zentemex.utils.parseUri
import org.json.JSONObject

/**
 * mimeType is guessed from uri only when the caller omits the argument; an explicitly passed
 * value, even null as fromJson may pass, replaces the guess.
 */
data class MediaText(
    val id: String,
    val uri: Uri? = null,
    val language: String? = null,
    val country: String? = null,
    val locale: String? = null,
    val displayName: String? = null,
    val type: String? = null,
    val fanName: String? = null,
    val subLabel: String? = null,
    val mimeType: String? = uri?.let { MimeTypes.getMimeType(it.toString()) },
    val embedded: Boolean = false
) {
    companion object {
        const val KEY_ID = "id"
        const val KEY_URI = "uri"
        const val KEY_LANGUAGE = "language"
        const val KEY_COUNTRY = "country"
        const val KEY_LOCALE = "locale"
        const val KEY_DISPLAY_NAME = "displayName"
        const val KEY_TYPE = "type"
        const val KEY_FAN_NAME = "fanName"
        const val KEY_SUB_LABEL = "subLabel"
        const val KEY_MIME_TYPE = "mimeType"
        const val KEY_EMBEDDED = "embedded"

        /**
         * A null json yields null, and any exception while parsing or constructing is turned into
         * null by runCatching. id uses optString, so it is never null even when the key is absent,
         * and embedded falls back to false.
         */
        fun fromJson(json: JSONObject?): MediaText? = runCatching {
            json?.run {
                MediaText(
                    id = optString(KEY_ID),
                    uri = optStringOrNull(KEY_URI)?.parseUri(),
                    language = optStringOrNull(KEY_LANGUAGE),
                    country = optStringOrNull(KEY_COUNTRY),
                    locale = optStringOrNull(KEY_LOCALE),
                    displayName = optStringOrNull(KEY_DISPLAY_NAME),
                    type = optStringOrNull(KEY_TYPE),
                    fanName = optStringOrNull(KEY_FAN_NAME),
                    subLabel = optStringOrNull(KEY_SUB_LABEL),
                    mimeType = optStringOrNull(KEY_MIME_TYPE),
                    embedded = optBoolean(KEY_EMBEDDED, false)
                )
            }
        }.getOrNull()
    }
}
