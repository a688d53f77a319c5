/*
 * Passes system camera-availability events from CameraManager on to the listeners held by a
 * WebRtcPeerConnectionManager. When any camera becomes available while the manager's recorded
 * state is NO_DEVICE or HARDWARE_ERROR, every listener in manager.listeners is told that an
 * external camera was connected.
 */
package com.naver.workson.pure.service;

import android.hardware.camera2.CameraManager;

import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {

  public final WebRtcPeerConnectionManager manager;

  public CameraAvailabilityCallback(WebRtcPeerConnectionManager manager) {
    this.manager = manager;
  }

  @SuppressWarnings("unchecked")
  @Override public void onCameraAvailable(String id) {
    // The camera id is not consulted; only the manager's current state decides, so an event
    // arriving in any other state reaches no listener.
    CameraAvailabilityState state = manager.cameraAvailabilityState;
    if (state == CameraAvailabilityState.NO_DEVICE ||
        state == CameraAvailabilityState.HARDWARE_ERROR) {
      for (CameraAvailabilityListener listener :
          manager.listeners) {
        listener.onExternalCameraConnected();
      }
    }
  }

  @Override public void onCameraUnavailable(String id) {
    StringBuilder buf = new StringBuilder();
    buf.append("system onCameraUnavailable: ").append(id);
  }

}
