/*
 * Callbacks for network loss and recovery, on this side or the peer's.
 */
package com.linecorp.planetkit.session.call

import androidx.annotation.Keep

@Keep
interface NetworkListener {
    fun onNetworkUnavailable(isPeer: Boolean, disconnectAfterSec: Int)
    fun onNetworkReavailable(isPeer: Boolean)
}
