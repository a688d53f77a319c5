/*
 * Asks the repository whether passkeys are eligible after an account join or after a login, and
 * logs before and after the call. The two methods differ only in the action string they pass,
 * ACTION_JOIN or ACTION_LOGIN. Both return the repository's PasskeyEligibility as it is.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility

class GetPasskeyEligibility(
    private val repository: PasskeyRepository
) {
    suspend fun getEligibilityAfterJoin(): PasskeyEligibility {
        NidNelo.info(TAG, "afterJoin()")
        val passkeyEligibility = repository.getPasskeyEligibility(ACTION_JOIN)
        NidNelo.info(
            tag = TAG,
            message = """
                afterJoin()
                passkeyEligibility: $passkeyEligibility
            """.trimIndent()
        )
        return passkeyEligibility
    }

    suspend fun getEligibilityAfterLogin(): PasskeyEligibility {
        NidNelo.info(TAG, "afterLogin()")
        val passkeyEligibility = repository.getPasskeyEligibility(ACTION_LOGIN)
        NidNelo.info(
            tag = TAG,
            message = """
                afterLogin()
                passkeyEligibility: $passkeyEligibility
            """.trimIndent()
        )
        return passkeyEligibility
    }

    companion object {
        /**
         * These are internal so other code in the module can use the same action values that the
         * repository receives here.
         */
        internal const val ACTION_JOIN = "join"
        internal const val ACTION_LOGIN = "login"
        private const val TAG: String = "GetPasskeyEligibility"
    }
}
