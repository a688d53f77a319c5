package com.navercorp.nid.login.passkey.domain.vo

/**
 * 패스키 인증 요청 (서버가 준 상태와 Credential Manager 에 넘길 요청 옵션)
 */
data class AuthenticationRequestJson(
    val passkeyStatus: PasskeyStatus,
    val status: String,
    val success: Boolean,
    val resultCode: Int,
    val resultMessage: String,
    val username: String,
    val requestId: String,
    val publicKeyCredentialRequestOptions: NidPublicKeyCredentialRequestOptions,
) {
    val isSuccess: Boolean get() = success

    /** The options as the JSON that Credential Manager reads; built on every read. */
    val requestJson: String get() = publicKeyCredentialRequestOptions.toJsonString()

    /** resultCode -9: the server's session has expired. */
    val isSessionExpired: Boolean get() = resultCode == -9

    // username is masked
    override fun toString(): String =
        "AuthenticationRequestJson(passkeyStatus=$passkeyStatus, status='$status', success=$success, resultCode=$resultCode, resultMessage='$resultMessage', username='***', requestId='$requestId', publicKeyCredentialRequestOptions=$publicKeyCredentialRequestOptions)"
}
