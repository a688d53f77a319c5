// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

/** A sign-in request with the credential options to offer. */
class GetCredentialRequest(val credentialOptions: List<CredentialOption>)
