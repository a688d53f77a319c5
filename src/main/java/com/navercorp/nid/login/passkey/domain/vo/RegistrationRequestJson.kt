/*
 * Carries a passkey registration response: status, success flag, result code and message,
 * username, request id and creation options. It exposes the options as a JSON string and masks
 * username when printed.
 */
package com.navercorp.nid.login.passkey.domain.vo

data class RegistrationRequestJson(
    val status: String,
    val success: Boolean,
    val resultCode: Int,
    val resultMessage: String,
    val username: String,
    val requestId: String,
    val publicKeyCredentialRequestOptions: NidPublicKeyCredentialCreationOptions,
) {
    /**
     * Recomputed on every read by calling toJsonString on the options, so nothing is cached here.
     */
    val requestJson: String
        get() = publicKeyCredentialRequestOptions.toJsonString()

    fun isSuccess(): Boolean {
        return success
    }

    /**
     * True only when resultCode is -9, read apart from success, so callers may check both.
     */
    val isFailureCode: Boolean
        get() = resultCode == -9

    // username is masked
    override fun toString(): String {
        val masked = copy(username = "***")
        return "RegistrationRequestJson(status='${masked.status}', success=${masked.success}, resultCode=${masked.resultCode}, resultMessage='${masked.resultMessage}', username='${masked.username}', requestId='${masked.requestId}', publicKeyCredentialRequestOptions=${masked.publicKeyCredentialRequestOptions})"
    }
}
