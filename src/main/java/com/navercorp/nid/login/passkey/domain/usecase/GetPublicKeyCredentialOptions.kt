/*
 * Builds the CredentialOption for a passkey sign-in from a server authentication request. It logs
 * the AuthenticationRequestJson and passes only its requestJson to the repository. It then logs
 * the built option's fields and returns the option. GetPasskeyCredential later wraps this option
 * in a GetCredentialRequest.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import androidx.credentials.CredentialOption
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson

class GetPublicKeyCredentialOptions(
    private val repository: PasskeyRepository
) {
    /**
     * This method does not suspend, so the repository builder runs on the calling thread. The
     * success field is logged but never checked, so an option is built from requestJson whatever
     * success holds.
     */
    fun buildCredentialOption(
        authenticationRequestJson: AuthenticationRequestJson
    ): CredentialOption {
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                authenticationRequestJson.success: ${authenticationRequestJson.success}
                authenticationRequestJson.requestId: ${authenticationRequestJson.requestId}
                authenticationRequestJson.requestJson: ${authenticationRequestJson.requestJson}
            """.trimIndent()
        )

        // No separate challenge is supplied, so requestJson is the only request content the
        // builder receives.
        val publicKeyCredentialOption: CredentialOption = repository.buildCredentialOption(
            requestJson = authenticationRequestJson.requestJson,
            challenge = null,
        )
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                publicKeyCredentialOption.type: ${publicKeyCredentialOption.type}
                publicKeyCredentialOption.requestData: ${publicKeyCredentialOption.requestData}
                publicKeyCredentialOption.candidateQueryData: ${publicKeyCredentialOption.candidateQueryData}
                publicKeyCredentialOption.isSystemProviderRequired: ${publicKeyCredentialOption.isSystemProviderRequired}
                publicKeyCredentialOption.isAutoSelectAllowed: ${publicKeyCredentialOption.isAutoSelectAllowed}
                publicKeyCredentialOption.allowedProviders: ${publicKeyCredentialOption.allowedProviders}
                publicKeyCredentialOption.typePriorityHint: ${publicKeyCredentialOption.typePriorityHint}
            """.trimIndent()
        )

        return publicKeyCredentialOption
    }

    companion object {
        private const val TAG: String = "GetPublicKeyCredentialOptions"
    }
}
