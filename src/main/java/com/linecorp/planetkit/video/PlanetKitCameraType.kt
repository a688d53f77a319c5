/*
 * Pairs each camera type with a device type and reports whether it is available.
 */
package com.linecorp.planetkit.video

import androidx.annotation.Keep
import unnamed.CameraDevice
import unnamed.CameraDeviceRegistry

/**
 * Camera type
 */
@Keep
enum class PlanetKitCameraType(val deviceType: CameraDevice.Type) {
  FRONT(CameraDevice.Type.FRONT),
  BACK(CameraDevice.Type.BACK);

  /**
   * Queried once, on first read, from a new registry, and the result is cached.
   */
  val isAvailable: Boolean by lazy {
    val registry = CameraDeviceRegistry()
    registry[deviceType].isNotEmpty()
  }
}
