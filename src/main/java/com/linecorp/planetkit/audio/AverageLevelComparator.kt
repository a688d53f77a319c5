/*
 * Orders PlanetKitAudioVolume items by averageLevel, highest first; other types fail the cast.
 */
package com.linecorp.planetkit.audio

internal class AverageLevelComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return (right as PlanetKitAudioVolume).averageLevel.compareTo((left as PlanetKitAudioVolume).averageLevel)
    }
}
