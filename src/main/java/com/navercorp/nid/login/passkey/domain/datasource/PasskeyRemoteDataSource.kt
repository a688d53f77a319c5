package com.navercorp.nid.login.passkey.domain.datasource

import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import okhttp3.RequestBody

/**
 * 패스키 서버 요청
 */
interface PasskeyRemoteDataSource {
    suspend fun verifyCredential(channelId: String, authDeviceId: String, body: RequestBody): VerifyCredentialResult

    suspend fun enrollPasskeyCredentials(
        isQrCodeLoginFlag: String,
        channelId: String,
        body: RequestBody,
    ): EnrollPasskeyResult

    suspend fun verifyCredentialWithBody(isQrCodeLoginFlag: String, body: RequestBody): VerifyCredentialResult

    suspend fun fetchAuthenticationRequestJson(
        qrKeyInfo: String,
        qrIndex: String?,
        qrTime: Boolean?,
    ): AuthenticationRequestJson

    suspend fun getPasskeyEligibility(actionType: String): PasskeyEligibility

    suspend fun fetchAuthenticationRequestJsonByUser(channelId: String, authDeviceId: String): AuthenticationRequestJson

    suspend fun fetchRegistrationRequestJson(): RegistrationRequestJson

    suspend fun fetchRegistrationRequestJsonByUser(
        channelId: String,
        authDeviceId: String,
        bizType: String,
    ): RegistrationRequestJson

    suspend fun enrollPasskeyCredentialsWithBody(bizType: String, body: RequestBody): EnrollPasskeyResult
}
