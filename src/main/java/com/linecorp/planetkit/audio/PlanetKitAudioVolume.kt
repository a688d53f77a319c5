/*
 * Holds one participant's average audio level and subgroup names; user is built once from the two
 * stored ids.
 */
package com.linecorp.planetkit.audio

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
internal data class PlanetKitAudioVolume(
    private val nUserId: String,
    private val nServiceId: String,
    val averageLevel : Int,
    val subgroupName: String?,
    val taggedSubgroupName: String?) {

    val user: PlanetKitUser = PlanetKitUser(nUserId, nServiceId)
}
