/*
 * Produces a versioned HMAC-SHA1 signature over a request URL followed by a pad string; the
 * ingress interceptor uses it.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

import okio.ByteString;

public final class N3rHmacSigning {
    public static final int MAX_URL_LENGTH = 255;

    @NonNull
    public static String sign(@NonNull String url, @NonNull String msgpad, @NonNull String hmacKey, @NonNull String version) {
        // Only the first 255 characters are signed, so a 300-character URL is cut to 255 before
        // the pad is appended.
        if (url.length() > MAX_URL_LENGTH) {
            url = url.substring(0, MAX_URL_LENGTH);
        }
        ByteString keyBytes = ByteString.of(hmacKey.getBytes(StandardCharsets.UTF_8));
        String s = ByteString.encodeUtf8(url + msgpad).hmacSha1(keyBytes).base64();

        // The SHA-1 digest is 20 bytes, so with version "v0" the result is "v0:" followed by 28
        // Base64 characters.
        return version + ":" + s;
    }
}
