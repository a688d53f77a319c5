/*
 * Wraps the repository's passkey-creation call as a callable use case and logs around it: first
 * the outgoing request, then the returned response's data and type. Nothing is caught, so any
 * exception from the repository reaches the caller unchanged.
 */
package com.navercorp.nid.login.passkey.domain.usecase

import android.content.Context
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository

internal class CreatePasskeyCredential(private val repository: PasskeyRepository) {
    suspend operator fun invoke(
        context: Context,
        createPublicKeyCredentialRequest: CreatePublicKeyCredentialRequest
    ): CreatePublicKeyCredentialResponse {
        NidNelo.info(
            tag = "CreatePasskeyCredential",
            message = """
            invoke()
            createPublicKeyCredentialRequest: $createPublicKeyCredentialRequest
        """.trimIndent()
        )
        // The response is returned as it is. The `also` block runs only after the call succeeds,
        // so a failing call leaves just the request line in the log.
        return repository.createPasskeyCredential(context, createPublicKeyCredentialRequest)
            .also { createPublicKeyCredentialResponse ->
                NidNelo.info(
                    tag = "CreatePasskeyCredential",
                    message = """
            invoke()
            createPublicKeyCredentialResponse.data : ${createPublicKeyCredentialResponse.data}
            createPublicKeyCredentialResponse.type : ${createPublicKeyCredentialResponse.type}
        """.trimIndent()
                )
            }
    }
}
