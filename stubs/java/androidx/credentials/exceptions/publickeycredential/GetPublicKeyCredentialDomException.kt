// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials.exceptions.publickeycredential

import androidx.credentials.exceptions.GetCredentialException

/** A WebAuthn DOM error during sign-in. */
class GetPublicKeyCredentialDomException(errorMessage: CharSequence? = null) :
    GetCredentialException("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", errorMessage)
