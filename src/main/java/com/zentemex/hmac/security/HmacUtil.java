package com.zentemex.hmac.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a URL with an HmacSHA1 key: the first 255 characters of the URL followed by the issue time
 * (msgpad, milliseconds) are signed, and the URL gets msgpad and md (the Base64 signature) as query
 * parameters.
 */
public final class HmacUtil {
    public static final String ALGORITHM = "HmacSHA1";
    public static final int MAX_MESSAGE_URL_LENGTH = 255;

    public static Mac macFromKey(String key) throws Exception {
        final Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        return mac;
    }

    public static String signWithTimeOffset(Mac mac, String uri, long timeOffset)
            throws UnsupportedEncodingException {
        return signWithTime(mac, uri, System.currentTimeMillis() + timeOffset);
    }

    public static String signWithTime(Mac mac, String uri, long issueTime)
            throws UnsupportedEncodingException {
        final String message = uri.substring(0, Math.min(uri.length(), MAX_MESSAGE_URL_LENGTH))
                + issueTime;
        final byte[] digest;
        // a Mac is not thread-safe, and MACManager shares one
        synchronized (mac) {
            digest = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        }
        final String md = Base64.encodeToString(digest, Base64.NO_WRAP);
        return uri + (uri.indexOf('?') < 0 ? '?' : '&') + "msgpad=" + issueTime
                + "&md=" + URLEncoder.encode(md, "UTF-8");
    }
}
