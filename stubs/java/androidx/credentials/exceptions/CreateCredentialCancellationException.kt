// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials.exceptions

/** The user dismissed the creation prompt. */
class CreateCredentialCancellationException(errorMessage: CharSequence? = null) :
    CreateCredentialException("android.credentials.CreateCredentialException.TYPE_USER_CANCELED", errorMessage)
