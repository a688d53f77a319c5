/*
 * Returns the AndroidKeyStore secret key stored under an alias. When the alias is absent, it
 * generates a key from the given spec, so later calls with that alias find the stored key. Any
 * failure is rethrown as the original throwable, not wrapped.
 */
package com.navercorp.nid.crypto;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.jetbrains.annotations.NotNull;

public final class NidKeyStoreManager {
    @NotNull
    public static final NidKeyStoreManager instance = new NidKeyStoreManager();

    @NotNull
    public final SecretKey getOrCreateSecretKey(@NotNull String alias, @NotNull String algorithm, @NotNull KeyGenParameterSpec keyGenParameterSpec) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded before it can be queried, and it takes null
            // because there is no file or password.
            keyStore.load((KeyStore.LoadStoreParameter)null);
            if (keyStore.containsAlias(alias)) {
                return (SecretKey)keyStore.getKey(alias, (char[])null);
            } else {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, "AndroidKeyStore");
                keyGenerator.init(keyGenParameterSpec);
                return keyGenerator.generateKey();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception escapes unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
