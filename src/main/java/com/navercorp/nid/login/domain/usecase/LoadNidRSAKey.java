/*
 * Returns the stored RSA key only while its timestamp is in range and its parts are long enough.
 * Otherwise it clears the stored key and returns a newly constructed NidRSAKey.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.domain.vo.NidRSAKey;
import com.navercorp.nid.utils.NidTimestamp;

import org.jetbrains.annotations.NotNull;

public final class LoadNidRSAKey {
    public final LoginRepository repository;

    public LoadNidRSAKey(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    @NotNull
    public final NidRSAKey loadNidRSAKey() {
        NidRSAKey rsaKey = this.repository.getRsaKey();
        long rsaKeyTimestamp = this.repository.getRsaKeyTimestamp();
        long current = NidTimestamp.Companion.current();
        // Window example: with a stored timestamp of 10000, a current value of 6000 or 700000
        // fails because it lies outside 6400 to 614800. A value of 12000 passes if the name,
        // exponent and modulus lengths exceed 1, 4 and 10.
        boolean invalid = true;
        // the stored key is reused only while its timestamp is recent and all its parts look complete
        if (rsaKeyTimestamp - 3600 < current && current < rsaKeyTimestamp + 604800L && rsaKey.getKeyName().length() > 1 && rsaKey.getEValue().length() > 4 && rsaKey.getNValue().length() > 10) {
            invalid = false;
        }
        if (invalid) {
            this.repository.clearRsaKey();
            return new NidRSAKey();
        } else {
            return rsaKey;
        }
    }
}
