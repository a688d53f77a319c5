/*
 * Holds a video request outcome; the defaults describe an unsuccessful result with no error or
 * userdata.
 */
package com.linecorp.planetkit.video

import androidx.annotation.Keep

import unnamed.PlanetKitVideoError

@Keep
data class PlanetKitVideoResponseParam(
  val isSuccessful: Boolean = false,
  val error: PlanetKitVideoError? = null,
  val userdata: Any? = null)
