/*
 * Holds a credential verification outcome with its passkey status; isFailureCode tests resultCode
 * -9 separately from success.
 */
package com.navercorp.nid.login.passkey.domain.vo

data class VerifyCredentialResult(
    val result: String,
    val passkeyStatus: PasskeyStatus,
    val status: String,
    val success: Boolean,
    val resultCode: Int,
    val resultMessage: String,
) {
    fun isSuccess(): Boolean {
        return success
    }

    val isFailureCode: Boolean
        get() = resultCode == -9
}
