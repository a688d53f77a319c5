// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials.exceptions

/** The user dismissed the sign-in prompt. */
class GetCredentialCancellationException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage)
