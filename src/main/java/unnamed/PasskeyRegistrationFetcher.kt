/*
 * Fetches the JSON that starts passkey registration, either from the SDK provider or from the web
 * server for the current account. Both paths log the request and the result under one action name.
 * An unsuccessful result is turned into a PasskeyException from PasskeyExceptionFactory instead of
 * being returned.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException

internal class PasskeyRegistrationFetcher(
    private val provider: PasskeyCredentialProvider,
) {

    /**
     * @return SDK 발급 passkey 발급 json
     *
     * @exception PasskeyException is thrown when the fetch failed
     */
    suspend fun fromSdk(): PasskeyCredentialResult {
        NidNelo.info(FETCH_REGISTRATION_REQUEST_JSON_ACTION, "fromSdk()")
        val registrationRequestJson = provider.getRegistrationRequestJson()
        NidNelo.info(
            FETCH_REGISTRATION_REQUEST_JSON_ACTION,
            """
            fromSdk()
            registrationRequestJson: $registrationRequestJson
        """.trimIndent()
        )
        if (!registrationRequestJson.isSuccess) {
            throw PasskeyExceptionFactory.create(2)
        }

        return registrationRequestJson
    }

    /**
     * @return WEB 서버에서 발급 passkey 발급 json
     *
     * @exception PasskeyException is thrown when effectiveId is empty, the fetch failed or the user was not found
     */
    @Throws(PasskeyException::class)
    suspend fun fromWeb(sessionKey: String): PasskeyCredentialResult {
        // The session key is logged as ***, so only the call site and action reach the log here.
        NidNelo.info(
            FETCH_REGISTRATION_REQUEST_JSON_ACTION,
            """
            fromWeb()
            sessionKey = ***
        """.trimIndent()
        )
        // An absent or empty effective id fails with the same exception as a failed fetch, and it
        // does so before any request is sent.
        val effectiveId = NidLoginManager.getEffectiveId()
            ?.takeIf { it.isNotEmpty() }
            ?: throw PasskeyExceptionFactory.create(2)

        val registrationRequestJson = provider.renamePasskey(
            type = "getRegistrationOptions",
            sessionKey = sessionKey,
            accountId = effectiveId,
        )
        NidNelo.info(
            FETCH_REGISTRATION_REQUEST_JSON_ACTION,
            """
            fromWeb()
            registrationRequestJson: $registrationRequestJson
        """.trimIndent()
        )
        if (!registrationRequestJson.isSuccess) {
            throw PasskeyExceptionFactory.create(2)
        }

        // Code -9 is checked only after isSuccess, so it maps to create(4) only when the result
        // otherwise counts as successful.
        if (registrationRequestJson.code == -9) {
            throw PasskeyExceptionFactory.create(4)
        }
        return registrationRequestJson
    }

    private companion object {
        private const val FETCH_REGISTRATION_REQUEST_JSON_ACTION = "FetchRegistrationRequestJson"
    }
}
