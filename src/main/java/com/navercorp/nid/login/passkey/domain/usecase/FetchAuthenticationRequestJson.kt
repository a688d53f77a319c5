/*
 * Fetches the options JSON needed to start a passkey sign-in, for the SDK flow or a web session
 * flow. Each method calls a different repository method and logs the success flag, a status and
 * the request JSON. It then rejects some results by throwing PasskeyException instead of returning
 * them. fromSdk rejects any passkeyStatus other than NONE. fromWeb rejects only an expired
 * session, so other unsuccessful results still reach the caller.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.PasskeyStatus

internal class FetchAuthenticationRequestJson(private val repository: PasskeyRepository) {
    /**
     * encodedId defaults to null and is passed straight through. The third repository argument is
     * always true on this path.
     */
    suspend fun fromSdk(encodedId: String? = null): AuthenticationRequestJson {
        NidNelo.info(
            tag = "FetchAuthenticationRequestJson",
            message = "fromSdk()"
        )
        return repository.fetchAuthenticationRequestJson(
            // This value is fixed
            "131072",
            encodedId,
            true
        ).also { authenticationRequestJson ->
            NidNelo.info(
                tag = "FetchAuthenticationRequestJson",
                message = """
            fromSdk()
            authenticationRequestJson.success: ${authenticationRequestJson.isSuccess}
            authenticationRequestJson.passkeyStatus: ${authenticationRequestJson.passkeyStatus}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.requestJson}
        """.trimIndent()
            )
            // Even a response whose isSuccess is true becomes PASSKEY_AUTHENTICATION_FAILED when
            // its status is not NONE. The thrown error does not record which status came back.
            if (authenticationRequestJson.passkeyStatus != PasskeyStatus.NONE) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED)
            }
        }
    }

    suspend fun fromWeb(nidSession: String): AuthenticationRequestJson {
        // The session key is a credential and is kept out of the log
        NidNelo.info(
            tag = "FetchAuthenticationRequestJson",
            message = """
            fromWeb()
            sessionKey = (masked)
        """.trimIndent()
        )
        // clientId carries a fixed string here, not a caller-supplied value. Only the session key
        // varies between calls.
        return repository.fetchAuthenticationRequestJsonForSession(
            clientId = "getAuthenticationOptions",
            sessionId = nidSession
        ).also { authenticationRequestJson ->
            NidNelo.info(
                tag = "FetchAuthenticationRequestJson",
                message = """
            fromWeb()
            authenticationRequestJson.success: ${authenticationRequestJson.isSuccess}
            authenticationRequestJson.status: ${authenticationRequestJson.status}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.requestJson}
        """.trimIndent()
            )
            if (authenticationRequestJson.isSessionExpired) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_SESSION_EXPIRED)
            }
        }
    }
}
