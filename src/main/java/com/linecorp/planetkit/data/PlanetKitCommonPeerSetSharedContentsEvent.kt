/*
 * Holds one peer's shared-contents bytes and the milliseconds elapsed since they were set.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
internal data class PlanetKitCommonPeerSetSharedContentsEvent(
    val peer: InternalConferencePeerData,
    val elapsedAfterSetMs: Long,
    val data: ByteArray
) : NativeEventParam()
