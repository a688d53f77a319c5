// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

/** Asks for a passkey: the WebAuthn request as JSON and an optional client data hash. */
class GetPublicKeyCredentialOption(val requestJson: String, val clientDataHash: ByteArray? = null) :
    CredentialOption(PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL)
