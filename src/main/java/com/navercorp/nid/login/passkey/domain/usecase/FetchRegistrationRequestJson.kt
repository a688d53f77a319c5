/*
 * Fetches the options JSON for creating a new passkey, in the SDK flow or a web session flow. In
 * both cases it throws PasskeyException instead of returning a failed result. fromSdk needs no
 * input and throws PASSKEY_CREATION_FAILED whenever isSuccess() is false. fromWeb first requires a
 * non-empty effective id from NidLoginManager, then requests options for that user under the given
 * session.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson

internal class FetchRegistrationRequestJson(private val repository: PasskeyRepository) {
    suspend fun fromSdk(): RegistrationRequestJson {
        NidNelo.info(
            tag = "FetchRegistrationRequestJson",
            message = "fromSdk()",
        )
        return repository.fetchRegistrationRequestJson().also { registrationRequestJson ->
            NidNelo.info(
                tag = "FetchRegistrationRequestJson",
                message = """
            fromSdk()
            registrationRequestJson: $registrationRequestJson
        """.trimIndent(),
            )
            if (!registrationRequestJson.isSuccess()) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_CREATION_FAILED)
            }
        }
    }

    suspend fun fromWeb(nidSession: String): RegistrationRequestJson {
        // The session key is a credential and is kept out of the log
        NidNelo.info(
            tag = "FetchRegistrationRequestJson",
            message = """
            fromWeb()
            sessionKey = (masked)
        """.trimIndent(),
        )
        // This is checked before any network call, so a null or empty id fails at once with
        // PASSKEY_CREATION_FAILED and the server is never contacted.
        val encodedId = NidLoginManager.getEffectiveId()
        if (encodedId.isNullOrEmpty()) {
            throw PasskeyException.create(PasskeyErrorType.PASSKEY_CREATION_FAILED)
        }
        return repository.fetchRegistrationRequestJsonForUser(
            clientId = "getRegistrationOptions",
            sessionId = nidSession,
            userId = encodedId,
        ).also { registrationRequestJson ->
            NidNelo.info(
                tag = "FetchRegistrationRequestJson",
                message = """
            fromWeb()
            registrationRequestJson: $registrationRequestJson
        """.trimIndent(),
            )
            // Order matters here because isSuccess() is checked first. A response that is both
            // unsuccessful and carries the failure code reports PASSKEY_CREATION_FAILED.
            // PASSKEY_SESSION_EXPIRED is raised only for otherwise successful responses where
            // isFailureCode is set.
            if (!registrationRequestJson.isSuccess()) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_CREATION_FAILED)
            } else if (registrationRequestJson.isFailureCode) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_SESSION_EXPIRED)
            }
        }
    }
}
