/*
 * Event parameter naming a media type, decoded from its int code at construction.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.MediaType

@Keep
data class PlanetKitCommonSendMediaNoSrcEvent(private val nMediaType: Int) : NativeEventParam() {

    val mediaType: MediaType = MediaType.fromValue(nMediaType)
}
