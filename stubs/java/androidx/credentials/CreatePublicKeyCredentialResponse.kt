// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.os.Bundle

/** A passkey registration result: the WebAuthn registration response as JSON. */
class CreatePublicKeyCredentialResponse(val registrationResponseJson: String) {
    val type: String get() = PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL
    val data: Bundle get() = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", registrationResponseJson) }
}
