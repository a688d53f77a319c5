package com.navercorp.nid.login.passkey.domain.vo

/**
 * 패스키 등록 결과
 */
data class EnrollPasskeyResult(
    val result: String,
    val status: String,
    val success: Boolean,
    val resultCode: Int,
    val resultMessage: String,
) {
    val isSuccess: Boolean get() = success

    /** resultCode -9: the server's session has expired. */
    val isSessionExpired: Boolean get() = resultCode == -9
}
