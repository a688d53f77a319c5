/*
 * The outcome of a generic request; with no arguments it describes a failure that carries no
 * userdata.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
data class PlanetKitResponseParam(
        val isSuccessful: Boolean = false,
        val userdata: Any? = null)
