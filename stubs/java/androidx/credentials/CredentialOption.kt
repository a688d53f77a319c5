// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.content.ComponentName

/** One kind of credential that a get request asks for. */
abstract class CredentialOption(
    val type: String,
    val allowedProviders: Set<ComponentName> = emptySet(),
    val typePriorityHint: Int = 0
)
