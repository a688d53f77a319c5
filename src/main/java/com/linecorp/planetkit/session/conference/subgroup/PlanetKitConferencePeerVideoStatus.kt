/*
 * Pairs a conference peer with that peer's video status in one immutable value.
 */
package com.linecorp.planetkit.session.conference.subgroup

import androidx.annotation.Keep

import com.linecorp.planetkit.video.PlanetKitVideoStatus

@Keep
data class PlanetKitConferencePeerVideoStatus(
    val peer: PlanetKitConferencePeer,
    val videoStatus: PlanetKitVideoStatus
)
