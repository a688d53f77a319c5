// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
// No credential provider runs here: a get finds no credential, a create finds no provider.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    suspend fun createCredential(context: Context, request: CreatePublicKeyCredentialRequest): CreatePublicKeyCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
                throw GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credentials available")

            override suspend fun createCredential(context: Context, request: CreatePublicKeyCredentialRequest): CreatePublicKeyCredentialResponse =
                throw CreateCredentialException("android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS", "No credential provider")
        }
    }
}
