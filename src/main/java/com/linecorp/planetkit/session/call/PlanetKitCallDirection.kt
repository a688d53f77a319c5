/*
 * Says whether this side placed the call or received it.
 */
package com.linecorp.planetkit.session.call

import androidx.annotation.Keep

@Keep
enum class PlanetKitCallDirection {
    OUTGOING,
    INCOMING,
}
