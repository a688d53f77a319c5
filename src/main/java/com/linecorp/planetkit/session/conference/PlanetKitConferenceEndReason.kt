/*
 * Deprecated enum of conference end reasons; its error level makes any reference fail to compile
 * and points callers to PlanetKitDisconnectReason.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep

@Keep
@Deprecated(
        level = DeprecationLevel.ERROR,
        message = "AS of 2.11.9, PlanetKitCallEndReason and PlanetKitConferenceEndReason are merged into PlanetKitDisconnectReason",
        replaceWith = ReplaceWith("PlanetKitDisconnectReason", "com.linecorp.planetkit.session.PlanetKitDisconnectReason")
)
/**
 * nRepresentation is internal, so only this module reads the Int code.
 */
enum class PlanetKitConferenceEndReason constructor(internal val nRepresentation: Int)
