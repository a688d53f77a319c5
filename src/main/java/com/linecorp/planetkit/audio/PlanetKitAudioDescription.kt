package com.linecorp.planetkit.audio

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

/**
 * Class keeps info about peer who is using audio and its volume
 *
 * @property sentSubgroupName Subgroup used for sending audio, or null if not set
 * @property taggedSubgroupName Tagged subgroup, or null if not set
 * @property averageVolumeLevel average volume level
 */
@Keep
data class PlanetKitAudioDescription internal constructor(
    private val nUserId: String,
    private val nServiceId: String,
    val averageVolumeLevel: Int,
    val sentSubgroupName: String?,
    val taggedSubgroupName: String?,
) {
    /**
     * User this description belongs to
     */
    val user = PlanetKitUser(nUserId, nServiceId)
}
