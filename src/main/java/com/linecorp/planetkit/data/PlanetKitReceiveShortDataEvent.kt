/*
 * Carries short data received from a peer. It turns nullable ids into a PlanetKitUser with
 * empty-string defaults and wraps the type and payload in PlanetKitShortData. hashCode mirrors
 * equals field by field.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.PlanetKitShortData
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitReceiveShortDataEvent(
    private val sourceUserId: String?,
    private val sourceServiceId: String?,
    private val nType: String?,
    private val nData: ByteArray?
) : NativeEventParam() {
    /**
     * Null ids become empty strings, so source is never built from null values.
     */
    val source = PlanetKitUser(
        sourceUserId ?: "",
        sourceServiceId ?: ""
    )
    /**
     * Only the payload is defaulted to empty; nType is passed on as it is, possibly null.
     */
    val data = PlanetKitShortData(nType, nData ?: byteArrayOf())

    // Compares the byte array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanetKitReceiveShortDataEvent

        if (sourceUserId != other.sourceUserId) return false
        if (sourceServiceId != other.sourceServiceId) return false
        if (nType != other.nType) return false
        // Two null payloads count as equal; one null and one non-null count as unequal.
        if (nData != null) {
            if (other.nData == null) return false
            if (!nData.contentEquals(other.nData)) return false
        } else if (other.nData != null) return false
        if (source != other.source) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceUserId?.hashCode() ?: 0
        result = 31 * result + (sourceServiceId?.hashCode() ?: 0)
        result = 31 * result + (nType?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + (nData?.contentHashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
