/*
 * Holds an app control message payload and replaces a null payload with an empty array.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitReceiveAppControlMessageEvent(
    private val nData: ByteArray?
) : NativeEventParam() {
    val data = nData ?: byteArrayOf()
}
