/*
 * Wraps a nullable array of PlanetKitConferenceExceptionData and exposes it as a non-null
 * exceptions list, empty when the array is null. Equality, hashing and printing use array
 * contents, so two events with equal elements compare equal.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import java.util.Arrays
import unnamed.ArrayConversions
import unnamed.EmptyCollections

@Keep
data class PlanetKitConferenceExceptionEvent(private val nExceptions: Array<PlanetKitConferenceExceptionData>?) : NativeEventParam() {

    val exceptions: List<PlanetKitConferenceExceptionData> = nExceptions?.let { ArrayConversions.toList(it) } ?: EmptyCollections.emptyList()

    override fun toString(): String {
        return "PlanetKitConferenceExceptionEvent(nExceptions=${Arrays.toString(nExceptions)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanetKitConferenceExceptionEvent) return false

        if (!Arrays.equals(nExceptions, other.nExceptions)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which differs from an empty array's hash of 1.
        return nExceptions?.contentHashCode() ?: 0
    }
}
