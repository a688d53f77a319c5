/*
 * Sends a passkey assertion to the server in one of two ways and returns the parsed result. Both
 * methods log their inputs, wrap the authenticator's response JSON and the request ID in a request
 * body, and call the injected provider. The SDK path submits an assertion with a fixed service
 * type and throws unless the status is NONE and success is true. The web path submits through a
 * session key and throws only on result code -9.
 */
package unnamed

import com.navercorp.nid.core.ext.toRequestBody
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import org.json.JSONObject

internal class PasskeyCredentialVerifier(
    private val service: CredentialProvider
) {

    suspend fun verifyCredential(
        authenticationRequestJson: AuthenticationRequestJson,
        credentialResponse: CredentialResponse
    ): VerifyCredentialResult {
        NidNelo.info(
            txt = """
            fromSdk()
            authenticationRequestJson.success: ${authenticationRequestJson.success}
            authenticationRequestJson.status: ${authenticationRequestJson.status}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.toJson()}
            credentialResponse.credential.type: ${credentialResponse.credential.type}
            credentialResponse.credential.data: ${credentialResponse.credential.data}
        """.trimIndent(),
            title = "VerifyCredential"
        )

        val requestId = authenticationRequestJson.requestId
        // The safe cast sends any credential that is not a public-key response, or has no response
        // JSON, to the fallback.
        val authenticationResponseJson = (credentialResponse.credential as? PublicKeyAuthenticationResponse)
            ?.authenticationResponseJson?.let { JSONObject(it) } ?: JSONObject("")
        val body = JSONObject().apply {
            // With org.json, putting null removes the key, so username and inputId are left out of
            // the body.
            put("username", null)
            put("inputId", null)
            put("requestId", requestId)
            put("credential", authenticationResponseJson)
            put("svctype", "131072")
        }.toRequestBody()

        val verifyCredentialResult =
            service.submitAssertion(fido2SvcType = "131072", body = body).also {
                NidNelo.info(
                    txt = """
                fromSdk()
                verifyCredentialResult: $it
            """.trimIndent(),
                    title = "VerifyCredential"
                )
            }

        // Both checks throw the same code 3, so a caller cannot tell a non-NONE status from a
        // plain failure.
        if (verifyCredentialResult.status != PasskeyStatus.NONE) {
            throw PasskeyException.b(3)
        }

        if (!verifyCredentialResult.success) {
            throw PasskeyException.b(3)
        }

        return verifyCredentialResult
    }

    suspend fun verifyWebCredential(
        sessionKey: String,
        authenticationRequestJson: AuthenticationRequestJson,
        credentialResponse: CredentialResponse
    ): VerifyCredentialResult {
        NidNelo.info(
            txt = """
            fromWeb()
            sessionKey : ${if (sessionKey.isEmpty()) "(empty)" else "****"}
            authenticationRequestJson.success: ${authenticationRequestJson.success}
            authenticationRequestJson.status: ${authenticationRequestJson.status}
            authenticationRequestJson.requestJson: ${authenticationRequestJson.toJson()}
            credentialResponse.credential.type: ${credentialResponse.credential.type}
            credentialResponse.credential.data: ${credentialResponse.credential.data}
        """.trimIndent(),
            title = "VerifyCredential"
        )

        val requestId = authenticationRequestJson.requestId
        val authenticationResponseJson = (credentialResponse.credential as? PublicKeyAuthenticationResponse)
            ?.authenticationResponseJson?.let { JSONObject(it) } ?: JSONObject("")
        // Unlike the SDK body, this one carries no svctype field.
        val body = JSONObject().apply {
            put("username", null)
            put("inputId", null)
            put("requestId", requestId)
            put("credential", authenticationResponseJson)
        }.toRequestBody()

        return service.submitRegistration(
            svc = "sendAuthenticationResult",
            sessionKey = sessionKey,
            body = body
        ).also {
            NidNelo.info(
                txt = """
                fromWeb()
                response : $it
            """.trimIndent(),
                title = "VerifyCredential"
            )
        }.also {
            // Only result code -9 throws code 4; every other result, successful or not, is
            // returned for the caller to check.
            if (it.resultCode == -9) throw PasskeyException.b(4)
        }
    }
}
