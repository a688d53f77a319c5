/*
 * Fetches passkey authentication options through AuthRequestSource, either for the SDK flow or for
 * a web session. Each response is logged through NidNelo. Particular response states are turned
 * into PasskeyException errors instead of being returned.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException

class AuthRequestFetcher(private val authSource: AuthRequestSource) {

    suspend fun fetchFromSdk(): AuthenticationRequestJson {
        NidNelo.info("FetchAuthenticationRequestJson", "fromSdk()")
        // The response is logged before the status check, so a rejected one still appears in the
        // log.
        val authenticationRequestJson = authSource.fetchSdkOptions("131072", true)
        NidNelo.info(
            "FetchAuthenticationRequestJson",
            """
            fromSdk()
            authenticationRequestJson.success: ${authenticationRequestJson.success}
            authenticationRequestJson.passkeyStatus: ${authenticationRequestJson.passkeyStatus}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.toJson()}
        """.trimIndent()
        )
        // Only a NONE passkey status is returned; any other status throws passkeyError(3).
        if (authenticationRequestJson.passkeyStatus != PasskeyStatus.NONE) {
            throw PasskeyException.passkeyError(3)
        }
        return authenticationRequestJson
    }

    suspend fun fetchFromWeb(sessionKey: String): AuthenticationRequestJson {
        NidNelo.info(
            "FetchAuthenticationRequestJson",
            """
            fromWeb()
            sessionKey = $sessionKey
        """.trimIndent()
        )
        val authenticationRequestJson = authSource.fetchWebOptions("getAuthenticationOptions", sessionKey)
        NidNelo.info(
            "FetchAuthenticationRequestJson",
            """
            fromWeb()
            authenticationRequestJson.success: ${authenticationRequestJson.success}
            authenticationRequestJson.status: ${authenticationRequestJson.status}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.toJson()}
        """.trimIndent()
        )
        // Only a resultCode of -9 throws passkeyError(4). Every other code, failed ones included,
        // is returned for the caller to inspect.
        if (authenticationRequestJson.resultCode == -9) {
            throw PasskeyException.passkeyError(4)
        }
        return authenticationRequestJson
    }
}
