/*
 * Extension helpers that strip whitespace from strings and wrap a JSON object as an OkHttp JSON
 * request body.
 */
package com.navercorp.nid

import androidx.annotation.Keep
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Keep
internal fun String.refine(): String {
    // The \s pattern matches spaces, tabs and line breaks, so "a b\n" becomes "ab".
    return this.replace(Regex("\\s"), "")
}

@Keep
internal fun JSONObject.toRequestBody(): RequestBody {
    val mediaType = "application/json; charset=utf-8".toMediaType()
    return toString().toRequestBody(mediaType)
}
