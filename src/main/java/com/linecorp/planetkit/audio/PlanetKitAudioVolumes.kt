/*
 * Gathers per-user volumes and an overall average through the private addVolume and
 * setAverageVolume. getActiveVolumes returns a new list sorted loudest first and leaves nVolumes
 * in insertion order.
 */
package com.linecorp.planetkit.audio

import androidx.annotation.Keep

@Keep
internal data class PlanetKitAudioVolumes(
    private val nVolumes: MutableList<PlanetKitAudioVolume> = ArrayList()) {

    /**
     * Stays 0 until setAverageVolume is called.
     */
    private var averageVolume: Int = 0;

    fun getAverageVolume(): Int {
        return averageVolume
    }

    fun getActiveVolumes(): List<PlanetKitAudioVolume> {
        return nVolumes.sortedWith(AverageLevelComparator())
    }

    @Keep
    @Suppress("UNUSED")
    private fun addVolume(userId: String, serviceId: String,
                  averageLevel: Int, subgroupName: String?, taggedSubgroupName: String?) {
        // A second entry for the same user is appended, not merged.
        nVolumes.add(PlanetKitAudioVolume(userId, serviceId, averageLevel, subgroupName, taggedSubgroupName))
    }

    @Keep
    @Suppress("UNUSED")
    private fun setAverageVolume(averageVolume: Int) {
        this.averageVolume = averageVolume
    }
}
