/*
 * Sends a passkey registration result made on the device back to the server through the
 * repository, for either the SDK flow or a web session flow. Both methods build the same JSON
 * body. It holds the requestId from the earlier registration options, and the authenticator's
 * registrationResponseJson parsed into a nested object under "credential". fromSdk also passes the
 * device locale. fromWeb instead passes a fixed operation name and the session key, and turns a
 * session-expired result into a PasskeyException.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import androidx.credentials.CreatePublicKeyCredentialResponse
import com.navercorp.nid.core.ext.toRequestBody
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson
import org.json.JSONObject
import java.util.Locale

internal class EnrollPasskeyCredentials(private val repository: PasskeyRepository) {
    suspend fun fromSdk(
        registrationRequestJson: RegistrationRequestJson,
        publicKeyCredentialResponse: CreatePublicKeyCredentialResponse
    ): EnrollPasskeyResult {
        NidNelo.info(
            tag = "EnrollPasskeyCredentials",
            message = """
            fromSdk()
            publicKeyCredentialResponse.registrationResponseJson: ${publicKeyCredentialResponse.registrationResponseJson}
        """.trimIndent()
        )
        // Locale.toString joins language and country with an underscore, for example "ko_KR". It
        // is read at call time, so it follows the current default locale.
        val localeValue = Locale.getDefault().toString()
        val requestId = registrationRequestJson.requestId
        // Parsing the string into a JSONObject makes "credential" a nested JSON object rather than
        // an escaped string. Malformed JSON throws JSONException here, before any request is sent.
        val credentialResponseValue = JSONObject(publicKeyCredentialResponse.registrationResponseJson)
        return repository.enrollPasskeyCredentialsFromBody(
            localeValue,
            JSONObject().apply {
                put("requestId", requestId)
                put("credential", credentialResponseValue)
            }.toRequestBody()
        ).also { enrollPasskeyResult ->
            NidNelo.info(
                tag = "EnrollPasskeyCredentials",
                message = """
            fromSdk()
            enrollPasskeyResult: $enrollPasskeyResult
        """.trimIndent()
            )
        }
    }

    suspend fun fromWeb(
        nidSession: String,
        registrationRequestJson: RegistrationRequestJson,
        publicKeyCredentialResponse: CreatePublicKeyCredentialResponse
    ): EnrollPasskeyResult {
        // The session key is a credential and is kept out of the log
        NidNelo.info(
            tag = "EnrollPasskeyCredentials",
            message = """
            fromWeb()
            sessionKey : (masked)
        """.trimIndent()
        )
        val requestId = registrationRequestJson.requestId
        val credentialResponseValue = JSONObject(publicKeyCredentialResponse.registrationResponseJson)
        return repository.enrollPasskeyCredentials(
            "sendRegistrationResult",
            nidSession,
            JSONObject().apply {
                put("requestId", requestId)
                put("credential", credentialResponseValue)
            }.toRequestBody()
        ).also { enrollPasskeyResult ->
            NidNelo.info(
                tag = "EnrollPasskeyCredentials",
                message = """
            fromWeb()
            enrollPasskeyResult: $enrollPasskeyResult
        """.trimIndent()
            )
            // This check runs after the result is logged, so expired results still show up in the
            // log. Other unsuccessful results are returned for the caller to inspect.
            if (enrollPasskeyResult.isSessionExpired) {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_SESSION_EXPIRED)
            }
        }
    }
}
