// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.os.Bundle

/** A passkey registration request: the WebAuthn creation options as JSON. */
class CreatePublicKeyCredentialRequest(
    val requestJson: String,
    val clientDataHash: ByteArray? = null,
    val preferImmediatelyAvailableCredentials: Boolean = false,
    val origin: String? = null,
    val isAutoSelectAllowed: Boolean = false
) {
    val type: String get() = PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL
    val credentialData: Bundle get() = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson) }
    val candidateQueryData: Bundle get() = credentialData
    val isSystemProviderRequired: Boolean get() = false
    /** The account the request is for, as the system's sheet shows it. */
    val displayInfo: String get() = requestJson.let { runCatching { org.json.JSONObject(it).getJSONObject("user").optString("displayName") }.getOrDefault("") }
}
