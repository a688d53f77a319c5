/*
 * Stores a received RSA key through RsaKeyManager using the app context. invoke returns silently
 * if the key or any of its three parts is null.
 */
package com.navercorp.nid.login.domain.usecase

import com.navercorp.nid.NidAppContext
import unnamed.RsaKeyManager as RSAKeyManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidRSAKey

/**
 * RSA KEY 수신 시 처리하는 로직
 */
internal class LoginProcessAssociatedWithRSAKey(private val repository: LoginRepository) {

    operator fun invoke(rsaKey: NidRSAKey?) {
        NidLog.d("LoginProcessAssociatedWithRSAKey", "invoke()")

        if (rsaKey == null) return

        val keyName = rsaKey.keyName ?: return
        val nValue = rsaKey.nValue ?: return
        val eValue = rsaKey.eValue ?: return

        // Each part must be longer than four characters; a four-character part drops the whole key
        // without error.
        if (eValue.length > 4 && nValue.length > 4 && keyName.length > 4) {
            val context = NidAppContext.ctx
            RSAKeyManager(context).saveKey(eValue, nValue, keyName)
        }
    }

    companion object
}
