/*
 * Turns one credential option into a credential lookup. It logs the option's fields, wraps that
 * single option in a GetCredentialRequest, and passes the request and the caller's Context to the
 * repository. It then logs the returned credential's type and data and returns the response
 * unchanged. Its input is the kind of CredentialOption that GetPublicKeyCredentialOptions builds,
 * and the GetCredentialResponse it returns is what VerifyCredential takes.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import android.content.Context
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository

class GetPasskeyCredential(
    private val repository: PasskeyRepository
) {
    suspend fun getCredential(
        context: Context,
        option: CredentialOption
    ): GetCredentialResponse {
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                credentialOptions.type: ${option.type}
                credentialOptions.requestData: ${option.requestData}
                credentialOptions.candidateQueryData: ${option.candidateQueryData}
                credentialOptions.isSystemProviderRequired: ${option.isSystemProviderRequired}
                credentialOptions.isAutoSelectAllowed: ${option.isAutoSelectAllowed}
                credentialOptions.allowedProviders: ${option.allowedProviders}
                credentialOptions.typePriorityHint: ${option.typePriorityHint}
            """.trimIndent()
        )

        // The request carries only this one option, and every other GetCredentialRequest setting
        // keeps its default.
        val request = GetCredentialRequest(
            listOf(option)
        )

        // This call suspends until the repository returns. Any exception it raises goes straight
        // to the caller, and the second log line is then skipped.
        val credentialResponse = repository.getPasskeyCredential(context, request)
        NidNelo.info(
            tag = TAG,
            message = """
                invoke()
                credentialResponse.credential.type: ${credentialResponse.credential.type}
                credentialResponse.credential.data: ${credentialResponse.credential.data}
            """.trimIndent()
        )

        return credentialResponse
    }

    companion object {
        private const val TAG: String = "GetPasskeyCredential"
    }
}
