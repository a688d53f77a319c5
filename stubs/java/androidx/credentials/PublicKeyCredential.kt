// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.os.Bundle

/** A passkey assertion: the WebAuthn authentication response as JSON. */
class PublicKeyCredential(val authenticationResponseJson: String) :
    Credential(TYPE_PUBLIC_KEY_CREDENTIAL, Bundle().apply { putString(BUNDLE_KEY, authenticationResponseJson) }) {
    companion object {
        const val TYPE_PUBLIC_KEY_CREDENTIAL = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"
        private const val BUNDLE_KEY = "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"
    }
}
