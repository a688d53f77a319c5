/*
 * Implements the passkey local data source on Android Credential Manager plus a persisted success
 * flag. The builder methods wrap request JSON into a get option or a create request. The suspend
 * methods pass those to the injected CredentialManager with the caller's Context. The flag is read
 * and written through NidLoginPreferenceManager, so any other code using that preference sees the
 * same value.
 */
package com.navercorp.nid.login.passkey.data.local

import android.content.Context
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import com.navercorp.nid.login.passkey.domain.datasource.PasskeyLocalDataSource
import com.navercorp.nid.preference.NidLoginPreferenceManager

class GooglePasskeyLocalDataSource(
    private val credentialManager: CredentialManager,
) : PasskeyLocalDataSource {
    override fun isPasskeySucceed(): Boolean = NidLoginPreferenceManager.isPasskeySucceed

    override fun setPasskeySucceed(succeed: Boolean) {
        NidLoginPreferenceManager.isPasskeySucceed = succeed
    }
    /**
     * clientDataHash may be null and is passed unchanged to GetPublicKeyCredentialOption.
     */
    override fun buildGetCredentialOption(requestJson: String, clientDataHash: ByteArray?): CredentialOption =
        GetPublicKeyCredentialOption(requestJson, clientDataHash)

    override fun buildCreateCredentialRequest(requestJson: String): CreatePublicKeyCredentialRequest =
        CreatePublicKeyCredentialRequest(requestJson)

    override suspend fun getPasskeyCredential(
        context: Context,
        credentialRequestJson: GetCredentialRequest,
    ): GetCredentialResponse =
        credentialManager.getCredential(
            context = context,
            request = credentialRequestJson,
        )

    /**
     * The createCredential result is cast to CreatePublicKeyCredentialResponse, matching the
     * public-key request that buildCreateCredentialRequest produces.
     */
    override suspend fun createPasskeyCredential(
        context: Context,
        createCredentialRequest: CreatePublicKeyCredentialRequest,
    ): CreatePublicKeyCredentialResponse =
        credentialManager.createCredential(
            context = context,
            request = createCredentialRequest,
        ) as CreatePublicKeyCredentialResponse
}
