// Stand-in for the player SDK's URL signing, which its native library does (not available): a URL
// is left as it is, whatever the key.
@file:JvmName("HmacSigning")

package com.naver.zentemex.utils

import android.net.Uri

fun signUrl(url: String, hmac: String?): String = url

fun signUri(uri: Uri, hmac: String?): Uri = uri
