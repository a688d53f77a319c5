package com.navercorp.nid

import androidx.annotation.Keep
import org.json.JSONObject
import unnamed.h94
import unnamed.jK2

@Keep
internal fun String.refine(): String {
    // Strips every whitespace character, interior ones too: "a b\n" becomes "ab".
    return this.replace(Regex("\\s"), "")
}

@Keep
internal fun JSONObject.toRequestBody(): h94 {
    val mediaType = jK2.i.d("application/json; charset=utf-8")
    return h94.a_4.i(toString(), mediaType)
}
