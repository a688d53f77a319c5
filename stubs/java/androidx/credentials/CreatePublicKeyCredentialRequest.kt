// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

/** A passkey registration request: the WebAuthn creation options as JSON. */
class CreatePublicKeyCredentialRequest(val requestJson: String)
