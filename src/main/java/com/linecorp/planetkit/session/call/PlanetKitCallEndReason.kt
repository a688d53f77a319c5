/*
 * An empty enum that remains only so existing references fail to compile and point callers to
 * PlanetKitDisconnectReason.
 */
package com.linecorp.planetkit.session.call

import androidx.annotation.Keep
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Keep
@Deprecated("AS of 2.11.9, PlanetKitCallEndReason and PlanetKitDisconnectReason are merged into PlanetKitDisconnectReason"
    , level = DeprecationLevel.ERROR
    , replaceWith = ReplaceWith("PlanetKitDisconnectReason", "com.linecorp.planetkit.session.PlanetKitDisconnectReason"))
enum class PlanetKitCallEndReason(internal val nRepresentation: Int) {
    /**
     * It has no constants, so no value can ever exist.
     */
    ;
}
