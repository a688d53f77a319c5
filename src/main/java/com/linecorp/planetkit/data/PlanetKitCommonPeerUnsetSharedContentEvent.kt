/*
 * Carries only the peer whose shared content was unset.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeerUnsetSharedContentEvent(
    val peer: InternalConferencePeerData
) : NativeEventParam()
