/*
 * Holds a peer's request to change this side's mute state.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerMyMuteRequestEvent(val userId: String, val serviceId: String, val isMuted: Boolean) :
        NativeEventParam() {
    /**
     * Built from userId and serviceId; it is not a constructor property of the data class.
     */
    val user = PlanetKitUser(userId, serviceId)
}
