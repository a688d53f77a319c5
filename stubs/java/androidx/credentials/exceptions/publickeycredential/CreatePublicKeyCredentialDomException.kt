// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials.exceptions.publickeycredential

import androidx.credentials.exceptions.CreateCredentialException

/** A WebAuthn DOM error during registration. */
class CreatePublicKeyCredentialDomException(errorMessage: CharSequence? = null) :
    CreateCredentialException("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", errorMessage)
