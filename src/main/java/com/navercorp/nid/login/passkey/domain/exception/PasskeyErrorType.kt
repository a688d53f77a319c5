package com.navercorp.nid.login.passkey.domain.exception

/**
 * 패스키 오류 종류: code 는 로그인 화면(PasskeyErrorObserver)이 메시지를 고르는 값
 */
enum class PasskeyErrorType(val code: Int, val message: String) {
    PASSKEY_CREATION_FAILED(1001, "passkey creation failed"),
    PASSKEY_AUTHENTICATION_FAILED(1002, "passkey authentication failed"),
    PASSKEY_SESSION_EXPIRED(1003, "passkey session expired"),
    PASSKEY_NETWORK_ERROR_WHEN_AUTHENTICATION(1004, "network error during passkey authentication"),
    CANCELLATION(1005, "passkey request cancelled"),
}
