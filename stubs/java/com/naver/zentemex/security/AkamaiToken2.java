// Stand-in for the CDN's edge-authorization token generator (a vendor library no registry serves).
// It makes the token the CDN checks for a secure live stream from the settings its caller hands
// in: a validity window from now, the path ACL, and an HMAC-SHA256 of those fields (and the salt)
// under the hex key: "<token_name>=exp=<end>~acl=<acl>~hmac=<hex>".
package com.naver.zentemex.security;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AkamaiToken2 {
    private AkamaiToken2() {
    }

    public static String generateToken(Map<String, String> settings) throws Exception {
        String tokenName = settings.getOrDefault("token_name", "hdnts");
        long window = Long.parseLong(settings.getOrDefault("window_seconds", "300"));
        String acl = settings.getOrDefault("acl", "/*");
        String key = settings.get("key");
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("no key");
        }
        long end = System.currentTimeMillis() / 1000L + window;
        String fields = "exp=" + end + "~acl=" + acl;
        String salt = settings.get("salt");
        String signed = salt == null || salt.isEmpty() ? fields : fields + "~salt=" + salt;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(keyBytes(key), "HmacSHA256"));
        byte[] hmac = mac.doFinal(signed.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hmac) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return tokenName + "=" + fields + "~hmac=" + hex;
    }

    /** The key is hex; a key that is not hex is taken as its bytes. */
    private static byte[] keyBytes(String key) {
        if (key.length() % 2 == 0 && key.matches("[0-9a-fA-F]+")) {
            byte[] out = new byte[key.length() / 2];
            for (int i = 0; i < out.length; i++) {
                out[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
            }
            return out;
        }
        return key.getBytes(StandardCharsets.UTF_8);
    }
}
