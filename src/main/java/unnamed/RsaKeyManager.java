/*
 * Chooses the RSA key the login code uses: the key kept in login preferences while it passes the
 * checks, otherwise a key that RsaKeyParser builds from the context. Each getRsaKey call checks
 * the stored issue time, in seconds, and the field lengths again. A stored key that fails is wiped
 * before the fallback is returned. saveKey and clearKey write the same preference entry that
 * getRsaKey reads.
 */
package unnamed;

import android.content.Context;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.preference.LoginPreferenceManager;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

public final class RsaKeyManager {
    public Context context;

    public RsaKeyManager(final Context context) {
        // context stays null when null is passed; the LoginPreferenceManager is constructed but
        // not kept.
        this.context = null;
        if (context != null) {
            new LoginPreferenceManager(context);
            this.context = context;
        }
    }

    public final RsaKeyParser getRsaKey() {
        final NidLoginPreferenceManager instance = NidLoginPreferenceManager.INSTANCE;
        final long rsaKeyIssueTime = instance.getRsaKeyIssueTime();
        final RsaKeyParser rsaKey = instance.getRSAKey();
        final String exponent = rsaKey.exponent;
        final String modulus = rsaKey.modulus;
        final String keyId = rsaKey.keyId;
        // A stored key expires 604800 seconds, seven days, after its issue time.
        final long n = 604800L + rsaKeyIssueTime;
        // The current time in whole seconds, the unit the issue time is stored in.
        final long n2 = System.currentTimeMillis() / (long) 1000;
        if (LoginDefine.DEVELOPER_VERSION) {
           NidLog.d("RSAKeyManager", new StringBuilder("valid key?? issueTime:").append(rsaKeyIssueTime).append(", currentTime:").append(n2).append(", keyname:").append(keyId).append(", n:").append(modulus).append(", e:").append(exponent).toString());
        }
        // The key is used only if the current time is after issue minus 3600 and before issue plus
        // 604800, and the key id, exponent and modulus are longer than 1, 4 and 10 characters. For
        // example, a key issued at 1000 passes up to time 605799. A cleared key, with issue time 0
        // and empty strings, fails both tests.
        if (rsaKeyIssueTime - 3600L < n2 && n2 < n && keyId.length() > 1 && exponent.length() > 4 && modulus.length() > 10) {
            if (LoginDefine.DEVELOPER_VERSION) {
               NidLog.e("RSAKeyManager", new StringBuilder("RSAKey used (in storage, key-name:").append(keyId).append(",e:").append(exponent).append(",n:").append(modulus).append(",issueTime:").append(rsaKeyIssueTime).append(")").toString());
            }
            return rsaKey;
        }
        if (LoginDefine.DEVELOPER_VERSION) {
           NidLog.e("RSAKeyManager", "delete RSAKey");
        }
        // Wiping the entry sends later calls straight to the fallback until saveKey stores a new
        // key.
        instance.setRSAKey("", "", "", 0L);
        final RsaKeyParser rsaKey2 = new RsaKeyParser(this.context);
        if (LoginDefine.DEVELOPER_VERSION) {
           NidLog.e("RSAKeyManager", "RSAKey used (static, key-name:" + rsaKey2.keyId + ",e:" + rsaKey2.exponent + ",n:" + rsaKey2.modulus + ",issueTime:fixed-permanant)");
        }
        return rsaKey2;
    }

    /** Drops the stored key: the next request falls back to the built-in key until a new one is saved. */
    public final void clearKey() {
        NidLoginPreferenceManager.INSTANCE.setRSAKey("", "", "", 0L);
    }
    /** Keeps the key the server sent (exponent, modulus, key name), issued now. */
    public final void saveKey(String exponent, String modulus, String keyName) {
        // Reorders the arguments to setRSAKey's order, key name first, and stores the time in
        // seconds as getRsaKey compares it.
        NidLoginPreferenceManager.INSTANCE.setRSAKey(keyName, exponent, modulus, System.currentTimeMillis() / 1000);
    }
}
