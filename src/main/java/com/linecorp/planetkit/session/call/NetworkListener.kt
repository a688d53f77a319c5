package com.linecorp.planetkit.session.call

import android.support.annotation.Keep

@Keep
interface NetworkListener {
    fun onNetworkUnavailable(isPeer: Boolean, disconnectAfterSec: Int)
    fun onNetworkReavailable(isPeer: Boolean)
}
