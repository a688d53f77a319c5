// Stand-in for androidx.credentials (Credential Manager), which the reachable registry does not serve.
package androidx.credentials

import android.os.Bundle

/** A credential that a provider returned. */
abstract class Credential(val type: String, val data: Bundle)
