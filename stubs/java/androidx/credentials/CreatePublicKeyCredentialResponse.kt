// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

/** A passkey registration result: the WebAuthn registration response as JSON. */
class CreatePublicKeyCredentialResponse(val registrationResponseJson: String)
