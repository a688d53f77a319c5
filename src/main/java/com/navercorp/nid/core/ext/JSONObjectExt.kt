/*
 * Turns a JSONObject into an OkHttp request body of its string form, tagged with the JSON media
 * type and UTF-8 charset.
 */
package com.navercorp.nid.core.ext

import androidx.annotation.Keep
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Keep
internal fun JSONObject.toRequestBody(): RequestBody =
    this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
