/*
 * Reports a room update carrying just the joined peer count.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitConferenceRoomUpdatedEvent(
    val joinedPeerCount: Int
) : NativeEventParam()
