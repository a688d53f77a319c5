// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.content.ComponentName
import android.os.Bundle

/** One kind of credential that a get request asks for. */
abstract class CredentialOption(
    val type: String,
    val allowedProviders: Set<ComponentName> = emptySet(),
    val typePriorityHint: Int = 0,
    val requestData: Bundle = Bundle(),
    val candidateQueryData: Bundle = Bundle(),
    val isSystemProviderRequired: Boolean = false,
    val isAutoSelectAllowed: Boolean = false
)
