/*
 * Sends the result of a passkey sign-in to the server for verification, either for the SDK flow or
 * for a web flow bound to a session key. Both methods take requestId from the
 * AuthenticationRequestJson and parse the credential's authentication response. They put these
 * into one JSON object with username and inputId and send it as a request body through the
 * repository. The paths differ in the repository call, the svctype field, and the check that
 * decides whether the result is returned or a PasskeyException is thrown.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import com.navercorp.nid.core.ext.toRequestBody
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.PasskeyStatus
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import org.json.JSONObject

class VerifyCredential(
    private val repository: PasskeyRepository,
) {
    /**
     * The requestId is sent next to the credential, so authenticationRequestJson and
     * credentialResponse should come from the same sign-in attempt.
     */
    suspend fun verifyFromSdk(
        username: String? = null,
        inputId: String? = null,
        authenticationRequestJson: AuthenticationRequestJson,
        credentialResponse: GetCredentialResponse,
    ): VerifyCredentialResult {
        NidNelo.info(
            tag = TAG,
            message = """
                fromSdk()
                authenticationRequestJson.success: ${authenticationRequestJson.success}
                authenticationRequestJson.status: ${authenticationRequestJson.status}
                authenticationRequestJson.requestJson: ${authenticationRequestJson.requestJson}
                credentialResponse.credential.type: ${credentialResponse.credential.type}
                credentialResponse.credential.data: ${credentialResponse.credential.data}
            """.trimIndent()
        )

        val requestId: String = authenticationRequestJson.requestId
        // Only a PublicKeyCredential carries authenticationResponseJson. Its text is parsed into a
        // JSONObject so the body nests it as an object, not as a string.
        val credential: JSONObject = when (val responseCredential = credentialResponse.credential) {
            is PublicKeyCredential -> JSONObject(responseCredential.authenticationResponseJson)
            else -> JSONObject("")
        }
        // With org.json, put with a null value removes the key, so a null username or inputId is
        // left out of the body instead of being sent as null.
        val parameters = JSONObject().apply {
            put(USERNAME, username)
            put(INPUT_ID, inputId)
            put(REQUEST_ID, requestId)
            put(CREDENTIAL, credential)
            // Only the SDK body has the svctype field; verifyFromWeb does not add it.
            put(SVC_TYPE, "131072")
        }

        val verifyCredentialResult = repository.verifyCredentialFromBody(
            clientId = "131072",
            body = parameters.toRequestBody(),
        )
        NidNelo.info(
            tag = TAG,
            message = """
                fromSdk()
                verifyCredentialResult: $verifyCredentialResult
            """.trimIndent()
        )

        // The status is checked first, so any status other than NONE fails even when isSuccess()
        // is true. For example, isSuccess() true with a non-NONE status throws, while NONE with
        // isSuccess() true is returned. Both checks throw the same PASSKEY_AUTHENTICATION_FAILED,
        // so callers cannot tell the two cases apart.
        return when {
            verifyCredentialResult.passkeyStatus != PasskeyStatus.NONE -> {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED)
            }

            !verifyCredentialResult.isSuccess() -> {
                throw PasskeyException.create(PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED)
            }

            else -> {
                verifyCredentialResult
            }
        }
    }

    suspend fun verifyFromWeb(
        sessionKey: String,
        username: String? = null,
        inputId: String? = null,
        authenticationRequestJson: AuthenticationRequestJson,
        credentialResponse: GetCredentialResponse,
    ): VerifyCredentialResult {
        NidNelo.info(
            tag = TAG,
            message = """
                fromWeb()
                sessionKey : ***
                authenticationRequestJson.success: ${authenticationRequestJson.success}
                authenticationRequestJson.status: ${authenticationRequestJson.status}
                authenticationRequestJson.requestJson: ${authenticationRequestJson.requestJson}
                credentialResponse.credential.type: ${credentialResponse.credential.type}
                credentialResponse.credential.data: ${credentialResponse.credential.data}
            """.trimIndent()
        )

        val requestId: String = authenticationRequestJson.requestId
        val credential: JSONObject = when (val responseCredential = credentialResponse.credential) {
            is PublicKeyCredential -> JSONObject(responseCredential.authenticationResponseJson)
            else -> JSONObject("")
        }
        val parameters = JSONObject().apply {
            put(USERNAME, username)
            put(INPUT_ID, inputId)
            put(REQUEST_ID, requestId)
            put(CREDENTIAL, credential)
        }

        // Here the session key is sent as sessionId.
        val response = repository.verifyCredential(
            clientId = "sendAuthenticationResult",
            sessionId = sessionKey,
            fidoPasskeyRequestForm = parameters.toRequestBody(),
        )
        NidNelo.info(
            tag = TAG,
            message = """
                fromWeb()
                response : $response
            """.trimIndent()
        )

        // This path checks only isFailureCode and reports any failure as PASSKEY_SESSION_EXPIRED;
        // it never looks at passkeyStatus.
        if (response.isFailureCode) {
            throw PasskeyException.create(PasskeyErrorType.PASSKEY_SESSION_EXPIRED)
        }

        return response
    }

    companion object {
        private const val USERNAME: String = "username"
        private const val INPUT_ID: String = "inputId"
        private const val REQUEST_ID: String = "requestId"
        private const val CREDENTIAL: String = "credential"
        private const val SVC_TYPE: String = "svctype"
        private const val TAG: String = "VerifyCredential"
    }
}
