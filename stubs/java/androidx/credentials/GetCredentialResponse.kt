// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

/** The credential that the user chose. */
class GetCredentialResponse(val credential: Credential)
