/*
 * Stores an RSA key name, exponent and modulus stamped with the current NidTimestamp value;
 * LoadNidRSAKey later checks this timestamp before reusing the key.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.utils.NidTimestamp;

import org.jetbrains.annotations.NotNull;

public final class SaveNidRSAKey {
    public final LoginRepository repository;

    public SaveNidRSAKey(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    public final void saveNidRSAKey(@NotNull String keyName, @NotNull String exponent, @NotNull String modulus) {
        this.repository.saveRsaKey(keyName, exponent, modulus, NidTimestamp.Companion.current());
    }
}
