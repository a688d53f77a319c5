/*
 * Declares a callback that reports only whether a request succeeded; @Keep stops shrinkers from
 * removing it.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
interface PlanetKitRequestCallback {
  @Keep
  fun onResponse(isSuccessful: Boolean)
}
