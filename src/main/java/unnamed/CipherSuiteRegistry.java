/*
 * Keeps one shared CipherSuite per Java name in the static CipherSuite.instances map; register
 * stores a new suite directly, while lookup treats the TLS_ and SSL_ prefixes as aliases so either
 * spelling resolves to one object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuiteRegistry {
    public static final CipherSuite register(CipherSuiteRegistry cipherSuiteRegistry, String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.instances.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * Synchronized on the registry so lookups are serialized; e.g. if "SSL_X" is missing but
     * "TLS_X" exists, the TLS_X instance is returned and also stored under "SSL_X", so the next
     * lookup hits directly.
     */
    public final synchronized CipherSuite lookup(String javaName) {
        CipherSuite cipherSuite;
        LinkedHashMap linkedHashMap = CipherSuite.instances;
        CipherSuite cipherSuite2 = (CipherSuite) linkedHashMap.get(javaName);
        if (cipherSuite2 != null) {
            cipherSuite = cipherSuite2;
        } else {
            // Retry with the other protocol prefix (TLS_ <-> SSL_)
            String str = StringMatching.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4)) : StringMatching.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName;
            cipherSuite = (CipherSuite) linkedHashMap.get(str);
            if (cipherSuite == null) {
                // Only when neither spelling is known is a fresh suite created under the name as
                // given.
                cipherSuite = new CipherSuite(javaName);
            }
            linkedHashMap.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }
}
