package unnamed;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Mac;

/**
 * Signs a URL with the HMAC instance in HmacHolder: the first 255 characters of the URL followed by
 * the issue time are signed, and the time (msgpad) and the Base64 signature (md) are appended as
 * query parameters.
 */
public final class HmacEncryptor {
    public static final int MAX_URL_LENGTH = 255;

    public static String encrypt(String url) throws Exception {
        Mac mac = HmacHolder.instance;
        if (mac == null) {
            throw new IllegalStateException("hmac is not initialized");
        }
        String msgpad = String.valueOf(System.currentTimeMillis());
        String signed = url.length() > MAX_URL_LENGTH ? url.substring(0, MAX_URL_LENGTH) : url;
        byte[] digest;
        synchronized (mac) {
            digest = mac.doFinal((signed + msgpad).getBytes("UTF-8"));
        }
        String md = URLEncoder.encode(Base64.encodeToString(digest, Base64.NO_WRAP), "UTF-8");
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + "msgpad=" + msgpad + "&md=" + md;
    }
}
