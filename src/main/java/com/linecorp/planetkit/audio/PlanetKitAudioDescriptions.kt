package com.linecorp.planetkit.audio

import androidx.annotation.Keep

/**
 * Audio description list.
 */
@Keep
data class PlanetKitAudioDescriptions internal constructor(private val nVolumes: MutableList<PlanetKitAudioDescription> = mutableListOf()) {
    /**
     * The volume list of active audios in conference.
     * Sorted by decreasing order of average volume
     */
    val activeVolumes: List<PlanetKitAudioDescription>
        get() = nVolumes.sortedByDescending { it.averageVolumeLevel }

    /**
     * average volume for all active volumes.
     */
    var averageVolumeLevel = 0
        /**
         * The private setter is kept as well; nothing here sets averageVolumeLevel, so it stays 0
         * otherwise.
         */
        @Keep private set

    @Keep
    private fun addVolume(userId: String, serviceId: String, averageLevel: Int, subgroupName: String?, taggedSubgroupName: String?) {
        nVolumes.add(PlanetKitAudioDescription(userId, serviceId, averageLevel, subgroupName, taggedSubgroupName))
    }
}
