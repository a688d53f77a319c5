// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials.exceptions

/** A create request failed; type names the failure. */
open class CreateCredentialException(val type: String, val errorMessage: CharSequence? = null) : Exception(errorMessage?.toString())
