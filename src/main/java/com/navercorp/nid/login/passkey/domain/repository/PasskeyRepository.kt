package com.navercorp.nid.login.passkey.domain.repository

import android.content.Context
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import okhttp3.RequestBody

/**
 * 패스키: Credential Manager 요청과 서버 요청, 성공 기록
 */
interface PasskeyRepository {
    fun buildCredentialOption(requestJson: String, challenge: ByteArray?): CredentialOption

    fun buildCreatePasskeyRequest(requestJson: String): CreatePublicKeyCredentialRequest

    suspend fun getPasskeyCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    suspend fun createPasskeyCredential(
        context: Context,
        request: CreatePublicKeyCredentialRequest,
    ): CreatePublicKeyCredentialResponse

    fun setPasskeyEnabled(enabled: Boolean)

    fun isPasskeyEnabled(): Boolean

    suspend fun fetchAuthenticationRequestJson(
        clientId: String,
        serviceCode: String?,
        serviceSupport: Boolean?,
    ): AuthenticationRequestJson

    suspend fun fetchAuthenticationRequestJsonForSession(clientId: String, sessionId: String): AuthenticationRequestJson

    suspend fun verifyCredential(
        clientId: String,
        sessionId: String,
        fidoPasskeyRequestForm: RequestBody,
    ): VerifyCredentialResult

    suspend fun verifyCredentialFromBody(clientId: String, body: RequestBody): VerifyCredentialResult

    suspend fun fetchRegistrationRequestJson(): RegistrationRequestJson

    suspend fun enrollPasskeyCredentials(
        clientId: String,
        sessionId: String,
        fidoPasskeyRequestForm: RequestBody,
    ): EnrollPasskeyResult

    suspend fun enrollPasskeyCredentialsFromBody(clientId: String, fidoPasskeyRequestForm: RequestBody): EnrollPasskeyResult

    suspend fun fetchRegistrationRequestJsonForUser(
        clientId: String,
        sessionId: String,
        userId: String,
    ): RegistrationRequestJson

    suspend fun getPasskeyEligibility(userId: String): PasskeyEligibility
}
