package com.naver.zentemex.utils

import android.net.Uri
import com.naver.zentemex.api.HmacKey

/**
 * A base URL and the HMAC key its requests are signed with (null: unsigned). A key given as a
 * function is read on first use.
 */
class HmacUri private constructor(val url: Uri, private val key: Lazy<String?>) {

    constructor(url: Uri, hmac: String?) : this(url, lazyOf(hmac))

    constructor(baseUri: Uri, hmacKey: () -> HmacKey) : this(baseUri, lazy { hmacKey().value })

    val hmac: String? get() = key.value

    override fun toString() = "HmacUri(url=$url, hmac=${hmac != null})"
}

fun Uri.getHmacUri(hmac: String?) = HmacUri(this, hmac)
