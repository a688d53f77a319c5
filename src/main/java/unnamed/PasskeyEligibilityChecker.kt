/*
 * Asks the passkey gateway whether a passkey is available after joining or after logging in,
 * passing "join" or "login", and logs each call and its result.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

class PasskeyEligibilityChecker(private val passkeyComponent: CredentialProvider) {

    suspend fun afterJoin(): PasskeyEligibility {
        NidNelo.info("GetPasskeyEligibility", "afterJoin()")

        // The cast throws ClassCastException unless the provider is a PasskeyCredentialGateway;
        // both methods rely on it.
        return (passkeyComponent as PasskeyCredentialGateway).checkAvailability("join").also {
            NidNelo.info(
                "GetPasskeyEligibility",
                """
            afterJoin()
            passkeyEligibility: $it
        """.trimIndent()
            )
        }
    }

    suspend fun afterLogin(): PasskeyEligibility {
        NidNelo.info("GetPasskeyEligibility", "afterLogin()")

        return (passkeyComponent as PasskeyCredentialGateway).checkAvailability("login").also {
            NidNelo.info(
                "GetPasskeyEligibility",
                """
            afterLogin()
            passkeyEligibility: $it
        """.trimIndent()
            )
        }
    }
}
