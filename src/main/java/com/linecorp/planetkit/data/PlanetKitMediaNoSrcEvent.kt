/*
 * Event payload that maps two private raw ints to a MediaDirection and a MediaType.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.MediaDirection
import unnamed.MediaType

@Keep
data class PlanetKitMediaNoSrcEvent(
    private val nMediaDirection: Int,
    private val nMediaType: Int
) : NativeEventParam() {
    /**
     * Both values are mapped once at construction, each through its own fromValue.
     */
    val mediaDirection = MediaDirection.fromValue(nMediaDirection)
    val mediaType = MediaType.fromValue(nMediaType)
}
