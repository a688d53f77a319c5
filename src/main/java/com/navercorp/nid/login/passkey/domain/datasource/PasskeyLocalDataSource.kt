package com.navercorp.nid.login.passkey.domain.datasource

import android.content.Context
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

/**
 * 단말 쪽 패스키: Credential Manager 와 성공 기록
 */
interface PasskeyLocalDataSource {
    fun isPasskeySucceed(): Boolean

    fun setPasskeySucceed(succeed: Boolean)

    fun buildGetCredentialOption(requestJson: String, clientDataHash: ByteArray?): CredentialOption

    fun buildCreateCredentialRequest(requestJson: String): CreatePublicKeyCredentialRequest

    suspend fun getPasskeyCredential(context: Context, credentialRequestJson: GetCredentialRequest): GetCredentialResponse

    suspend fun createPasskeyCredential(
        context: Context,
        createCredentialRequest: CreatePublicKeyCredentialRequest,
    ): CreatePublicKeyCredentialResponse
}
