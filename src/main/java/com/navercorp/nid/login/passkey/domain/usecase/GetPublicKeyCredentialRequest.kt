/*
 * Builds the request that creates, or registers, a passkey from a server registration payload. It
 * logs the whole RegistrationRequestJson and passes its requestJson to the repository. It then
 * logs the resulting CreatePublicKeyCredentialRequest field by field and returns it unchanged.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import androidx.credentials.CreatePublicKeyCredentialRequest
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson

class GetPublicKeyCredentialRequest(
    private val repository: PasskeyRepository
) {
    /**
     * This method runs synchronously. An exception from the repository builder reaches the caller
     * before the second log line.
     */
    fun buildCreateRequest(
        registrationRequestJson: RegistrationRequestJson
    ): CreatePublicKeyCredentialRequest {
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                registrationRequestJson: $registrationRequestJson
            """.trimIndent()
        )

        val createPublicKeyCredentialRequest: CreatePublicKeyCredentialRequest =
            repository.buildCreatePasskeyRequest(
                requestJson = registrationRequestJson.requestJson,
            )
        // This log prints requestJson, credentialData and candidateQueryData as *** instead of
        // their values. The other fields, including clientDataHash and origin, are written as they
        // are, and the first log already wrote the RegistrationRequestJson through its toString.
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                createPublicKeyCredentialRequest.requestJson : ***
                createPublicKeyCredentialRequest.clientDataHash : ${createPublicKeyCredentialRequest.clientDataHash}
                createPublicKeyCredentialRequest.credentialData : ***
                createPublicKeyCredentialRequest.origin : ${createPublicKeyCredentialRequest.origin}
                createPublicKeyCredentialRequest.type : ${createPublicKeyCredentialRequest.type}
                createPublicKeyCredentialRequest.candidateQueryData : ***
                createPublicKeyCredentialRequest.displayInfo : ${createPublicKeyCredentialRequest.displayInfo}
                createPublicKeyCredentialRequest.isAutoSelectAllowed : ${createPublicKeyCredentialRequest.isAutoSelectAllowed}
                createPublicKeyCredentialRequest.isSystemProviderRequired : ${createPublicKeyCredentialRequest.isSystemProviderRequired}
                createPublicKeyCredentialRequest.preferImmediatelyAvailableCredentials : ${createPublicKeyCredentialRequest.preferImmediatelyAvailableCredentials}
            """.trimIndent()
        )

        return createPublicKeyCredentialRequest
    }

    companion object {
        /**
         * This TAG is public, unlike the TAG in most sibling use cases, so code outside this class
         * can read it.
         */
        const val TAG: String = "GetPublicKeyCredentialRequest"
    }
}
