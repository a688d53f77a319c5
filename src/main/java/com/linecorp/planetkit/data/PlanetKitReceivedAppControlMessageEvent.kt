/*
 * Carries an application control message payload received during a session.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitReceivedAppControlMessageEvent(
    private val nData: ByteArray?
) : NativeEventParam() {
    /**
     * A null native payload becomes an empty array, so data is never null.
     */
    val data: ByteArray = nData ?: ByteArray(0)
}
