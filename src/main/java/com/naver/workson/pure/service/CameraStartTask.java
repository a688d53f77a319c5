/*
 * Runs as a Callable that rebuilds the manager's camera capturers from scratch and returns true
 * only if the manager ends in the AVAILABLE camera state. It first disposes and clears the old
 * front and back capturers and resets the capture statistics. It then creates the shared
 * SurfaceTextureHelper under captureLock if there is none, and calls createCapturers. A runtime
 * failure disposes the cameras, sets HARDWARE_ERROR and rethrows; if the manager was destroyed in
 * the meantime, the new cameras are disposed and false is returned.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.CameraAvailabilityState;

import java.util.concurrent.Callable;

import org.webrtc.SurfaceTextureHelper;

public final class CameraStartTask implements Callable<Boolean> {

  public final WebRtcPeerConnectionManager manager;

  public CameraStartTask(WebRtcPeerConnectionManager manager) {
    this.manager = manager;
  }

  @Override public Boolean call() {
    // Both previous capturers are disposed before their references are cleared below, so each
    // start begins with no capturer held.
    WebRtcPeerConnectionManager.disposeCapturerSafely(manager.frontCapturer);
    WebRtcPeerConnectionManager.disposeCapturerSafely(manager.backCapturer);
    manager.capturing = false;
    manager.frontCapturer = null;
    manager.backCapturer = null;
    manager.videoCapturer = null;
    // Retry and error counts and the started flag are reset, so the statistics cover only this
    // start attempt.
    StreamStateTracker stats = manager.captureStats;
    stats.retryCount.set(0);
    stats.errorCount.set(0);
    stats.started.set(false);

    try {
      // The helper is created once and then reused across restarts; creating it under captureLock
      // keeps two concurrent starts from each making one.
      synchronized (manager.captureLock) {
        if (manager.surfaceTextureHelper == null) {
          manager.surfaceTextureHelper = SurfaceTextureHelper.create(
              "CaptureThread",
              WebRtcPeerConnectionManager.getEglBase().getEglBaseContext()
          );
        }
      }
      if (manager.surfaceTextureHelper == null) {
        throw new IllegalStateException("SurfaceTextureHelper.create returned null");
      }
      manager.createCapturers();
    } catch (RuntimeException e) {
      // Cameras are disposed under the same lock used for the destroyed check below, before the
      // state becomes HARDWARE_ERROR and the exception reaches whoever called call().
      synchronized (manager.captureLock) {
        manager.disposeCameras();
      }
      manager.setCameraAvailabilityState(CameraAvailabilityState.HARDWARE_ERROR);
      throw e;
    }

    synchronized (manager.captureLock) {
      // The manager may have been destroyed while capturers were being created; then the new
      // cameras are released and false is returned whatever the availability state.
      if (manager.destroyed) {
        manager.disposeCameras();
        return false;
      }
    }

    // The result comes from cameraAvailabilityState as it stands after createCapturers; any state
    // other than AVAILABLE yields false.
    return manager.cameraAvailabilityState == CameraAvailabilityState.AVAILABLE;
  }
}
