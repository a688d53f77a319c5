/*
 * Pairs a conference peer with a video status reported for that peer.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.video.PlanetKitVideoStatus

@Keep
data class InternalConferencePeerVideoStatusData(val peer: InternalConferencePeerData, val videoStatus: PlanetKitVideoStatus) {
}
