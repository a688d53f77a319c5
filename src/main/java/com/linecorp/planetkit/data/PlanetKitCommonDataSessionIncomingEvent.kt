/*
 * Event for an incoming data session on a stream, optionally tied to a subgroup.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.DataSessionType

/**
 * data stream for session event
 */
@Keep
data class PlanetKitCommonDataSessionIncomingEvent(val subgroupName: String?, val streamId: Int, private val nType: Int) : NativeEventParam() {
    val type: DataSessionType
    init {
        // The raw integer type is converted once, at construction.
        type = DataSessionType.Companion.fromValue(nType)
    }
}
