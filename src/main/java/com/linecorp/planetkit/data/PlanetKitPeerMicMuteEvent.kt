/*
 * Holds a peer's microphone mute state as a data value.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerMicMuteEvent(val userId: String, val serviceId: String, val isMuted: Boolean) :
        NativeEventParam() {
    /**
     * Derived at construction from the ids, so copy rebuilds it and equals ignores it.
     */
    val user = PlanetKitUser(userId, serviceId)
}
