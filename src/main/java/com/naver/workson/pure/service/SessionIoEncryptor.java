/*
 * Forwards session IO data to an optional secure encryptor that can be swapped at any time through
 * setSecureSessionIo; encrypt reports false when none is set and otherwise returns the encryptor's
 * own result.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.session_io.SecureSessionIoData;
import com.naver.workson.pure.session_io.SessionIoData;

class SessionIoEncryptor {

    @Nullable
    private SecureSessionIoData secureSessionIo;

    SessionIoEncryptor(@Nullable SecureSessionIoData secureSessionIo) {
        this.secureSessionIo = secureSessionIo;
    }

    boolean encrypt(@NonNull SessionIoData data) {
        // The field is read once into a local, so a concurrent setSecureSessionIo(null) cannot
        // slip in between the null check and the call.
        SecureSessionIoData secureSessionIo = this.secureSessionIo;
        if (secureSessionIo == null) {
            return false;
        }
        return secureSessionIo.encryptSessionIoData(data);
    }

    void setSecureSessionIo(@Nullable SecureSessionIoData secureSessionIo) {
        this.secureSessionIo = secureSessionIo;
    }
}
