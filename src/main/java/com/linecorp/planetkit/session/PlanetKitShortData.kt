/*
 * Holds a typed binary payload that can be parcelled, with equality and hashing based on the type
 * and the array contents rather than the array reference.
 */
package com.linecorp.planetkit.session

import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.yo3

/**
 * Short data with a [type] and binary [data].
 */
@Keep
@yo3
data class PlanetKitShortData(
    val type: String?,
    val data: ByteArray) :
    Parcelable {

    // Compares the array by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanetKitShortData

        if (type != other.type) return false
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type counts as 0, so two instances with null types and equal bytes get the same
        // hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + data.contentHashCode()
        return result
    }
}
