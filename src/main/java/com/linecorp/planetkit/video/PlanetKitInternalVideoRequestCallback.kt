/*
 * Turns a success flag and integer error code into a PlanetKitVideoResponseParam for an optional
 * PlanetKitVideoRequestCallback.
 */
package com.linecorp.planetkit.video

import androidx.annotation.Keep

import unnamed.PlanetKitVideoError

class PlanetKitInternalVideoRequestCallback internal constructor(private val callback: PlanetKitVideoRequestCallback?=null,
                                                                 private val userdata: Any?=null) {
    @Keep
  fun onResponse(isSuccessful: Boolean, error: Int) {
    // Nothing is delivered when no callback was given.
    this.callback?.onResponse(PlanetKitVideoResponseParam(isSuccessful, PlanetKitVideoError.fromValue(error), userdata))
  }
}
