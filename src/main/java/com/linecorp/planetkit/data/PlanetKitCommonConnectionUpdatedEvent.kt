/*
 * Event carrying the local IP address of an updated connection.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitCommonConnectionUpdatedEvent(private val nLocalIpAddress: String?) : NativeEventParam() {
    /**
     * A null address maps to an empty string, so this is never null.
     */
    val localIpAddress: String = nLocalIpAddress ?: ""
}
