/*
 * Carries a short data message received from another user. At construction the nullable fields
 * become a PlanetKitUser source and a PlanetKitShortData payload: a null id becomes an empty
 * string and a null byte array becomes an empty one, while the raw fields stay as given. equals,
 * hashCode and toString are written by hand so that the byte array is compared, hashed and printed
 * by content.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitShortData
import com.linecorp.planetkit.session.PlanetKitUser
import java.util.Arrays

@Keep
data class PlanetKitCommonReceivedShortDataEvent(private val sourceUserId: String?,
                                                 private val sourceServiceId: String?,
                                                 private val nType: String?,
                                                 private val nData: ByteArray?) : NativeEventParam() {
    val source: PlanetKitUser = PlanetKitUser(sourceUserId ?: "", sourceServiceId ?: "")
    val data: PlanetKitShortData = PlanetKitShortData(nType, nData ?: ByteArray(0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanetKitCommonReceivedShortDataEvent

        if (sourceUserId != other.sourceUserId) return false
        if (sourceServiceId != other.sourceServiceId) return false
        if (nType != other.nType) return false
        // Two null arrays match and a null never matches a non-null one; otherwise the bytes are
        // compared in order.
        if (nData != null) {
            if (other.nData == null) return false
            if (!nData.contentEquals(other.nData)) return false
        } else if (other.nData != null) return false
        if (source != other.source) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines every field that equals checks using the 31-multiplier scheme, with a null
        // counted as 0 and the byte array hashed by content.
        var result = sourceUserId?.hashCode() ?: 0
        result = 31 * result + (sourceServiceId?.hashCode() ?: 0)
        result = 31 * result + (nType?.hashCode() ?: 0)
        result = 31 * result + (nData?.contentHashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanetKitCommonReceivedShortDataEvent(sourceUserId=$sourceUserId, sourceServiceId=$sourceServiceId, nType=$nType, nData=${Arrays.toString(nData)})"
    }
}
