/*
 * Reads and writes the repository's passkey-enabled flag. fetchSucceed returns isPasskeyEnabled,
 * and updateSuccess stores a new value through setPasskeyEnabled, each with a log line. Neither
 * method suspends, and this class keeps no state of its own.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository

class ManagePasskeySuccessRecord(
    private val repository: PasskeyRepository
) {
    fun fetchSucceed(): Boolean {
        NidNelo.info(
            tag = TAG,
            message = "fetch()"
        )

        val isSucceed: Boolean = repository.isPasskeyEnabled()

        NidNelo.info(
            tag = TAG,
            message = """
                fetch()
                isSucceed: $isSucceed
            """.trimIndent()
        )

        return isSucceed
    }

    /**
     * True and false are both passed straight through, so what storing false means is left to the
     * repository.
     */
    fun updateSuccess(isSuccess: Boolean) {
        NidNelo.info(
            tag = TAG,
            message = """
                update()
                isSuccess: $isSuccess
            """.trimIndent()
        )

        repository.setPasskeyEnabled(isSuccess)
    }

    companion object {
        const val TAG: String = "ManagePasskeySuccessRecord"
    }
}
