/*
 * Event payload giving a stream id and a DataSessionType derived from a private raw int.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.DataSessionType

@Keep
data class PlanetKitDataSessionIncomingEvent(
    val streamId: Int,
    private val nType: Int
) : NativeEventParam() {
    /**
     * Mapped once at construction through fromValue.
     */
    val type = DataSessionType.fromValue(nType)
}
