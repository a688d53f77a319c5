/*
 * Receives camera state changes; only onCameraAvailabilityChanged must be implemented, and the
 * other three callbacks default to no-ops.
 */
package com.naver.workson.pure.sdk;

public interface CameraAvailabilityListener {
    void onCameraAvailabilityChanged(CameraAvailabilityState cameraAvailabilityState);

    default void onActiveCameraFacingChanged(boolean z) {
    }

    default void onCameraRecoveryGivenUp() {
    }

    default void onExternalCameraConnected() {
    }
}
