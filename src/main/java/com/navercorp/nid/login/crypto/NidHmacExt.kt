/*
 * Signs a login request with HMAC-SHA1. Both functions build the key from the URL-encoded consumer
 * secret and token secret joined by "&". Each signs the UTF-8 text "GET&<encoded fixed
 * endpoint>&<encoded url>" and Base64-encodes the 20-byte digest. Only the first function then
 * URL-encodes that text again. Neither touches any state of the NidHmac receiver.
 */
package com.navercorp.nid.login.crypto

import android.util.Base64
import androidx.annotation.Keep
import com.navercorp.nid.crypto.NidHmac
import com.navercorp.nid.login.LoginDefine
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Returns null when url or consumerSecret is null, while a null tokenSecret is allowed. The output
 * is escaped, so its "=" padding comes back as "%3D".
 */
@Keep
@Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
public fun NidHmac.loginHmacSignature(
    url: String?,
    consumerSecret: String?,
    tokenSecret: String?,
): String? {
    if (url == null || consumerSecret == null) {
        return null
    }

    // Signing key: "<consumerSecret>&<tokenSecret>"
    return buildString {
        append(URLEncoder.encode(consumerSecret, LoginDefine.ENCODE_MODE_URL))
        append("&")

        // A null tokenSecret leaves the key ending in "&", so consumerSecret "abc" gives the key
        // "abc&".
        tokenSecret?.let {
            append(URLEncoder.encode(it, LoginDefine.ENCODE_MODE_URL))
        }
    }.let { key ->
        val oauthUrl = URLEncoder.encode("https://nid.naver.com/naver.oauth", LoginDefine.ENCODE_MODE_URL)
        // Encoding the whole url turns its own "&" into "%26", so the two literal separators stay
        // the only ones.
        val param = URLEncoder.encode(url, LoginDefine.ENCODE_MODE_URL)
        val secret = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(secret)
        val data = "GET&$oauthUrl&$param".toByteArray(StandardCharsets.UTF_8)
        val encryptData = mac.doFinal(data)

        // NO_WRAP keeps all 28 characters (20 bytes, one "=" pad) on a single line.
        Base64.encodeToString(encryptData, Base64.NO_WRAP)
            .let {
                URLEncoder.encode(it, LoginDefine.ENCODE_MODE_URL)
            }
    }
}

@Keep
public fun NidHmac.loginHmacSignatureWithoutUrlEncoder(
    url: String?,
    consumerSecret: String?,
    tokenSecret: String?,
): String? {
    if (url == null || consumerSecret == null) {
        return null
    }

    // Signing key: "<consumerSecret>&<tokenSecret>"
    return buildString {
        append(URLEncoder.encode(consumerSecret, LoginDefine.ENCODE_MODE_URL))
        append("&")

        tokenSecret?.let {
            append(URLEncoder.encode(it, LoginDefine.ENCODE_MODE_URL))
        }
    }.let { key ->
        val oauthUrl = URLEncoder.encode("https://nid.naver.com/naver.oauth", LoginDefine.ENCODE_MODE_URL)
        val param = URLEncoder.encode(url, LoginDefine.ENCODE_MODE_URL)
        val secret = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(secret)

        val data = "GET&$oauthUrl&$param"
            .toByteArray(StandardCharsets.UTF_8)
        val encryptData = mac.doFinal(data)

        Base64.encodeToString(encryptData, Base64.NO_WRAP)
    }
}
