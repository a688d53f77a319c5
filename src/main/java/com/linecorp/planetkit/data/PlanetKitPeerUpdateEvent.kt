/*
 * Carries a peer's video pause state and derives a PlanetKitUser and a VideoPauseReason from the
 * raw constructor values.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.PlanetKitUser

import unnamed.VideoPauseReason

@Keep
data class PlanetKitPeerUpdateEvent(
    val userId: String,
    val serviceId: String,
    val isVideoPaused: Boolean,
    private val nVideoPauseReason: Int
) : NativeEventParam() {
    val user: PlanetKitUser = PlanetKitUser(userId, serviceId)
    val videoPauseReason: VideoPauseReason = VideoPauseReason.fromNative(nVideoPauseReason)

    /**
     * Joins the ids with '@'; for example, user "a" with service "s" gives "a@s".
     */
    val key: String = "$userId@$serviceId"
}
