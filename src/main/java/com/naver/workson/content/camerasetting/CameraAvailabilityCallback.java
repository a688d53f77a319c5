/*
 * Receives camera-availability events and mirrors them onto the presenter. The active facing
 * updates usingFrontCamera, and availability re-enables the view's camera controls. An external
 * camera prompts the user before the capturer is rebuilt.
 */
package com.naver.workson.content.camerasetting;

import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;

public final class CameraAvailabilityCallback implements CameraAvailabilityListener {
    public final WhaleOnCameraSettingPresenter presenter;

    public CameraAvailabilityCallback(WhaleOnCameraSettingPresenter whaleOnCameraSettingPresenter) {
        this.presenter = whaleOnCameraSettingPresenter;
    }

    @Override
    public final void onActiveCameraFacingChanged(boolean isFrontFacing) {
        this.presenter.usingFrontCamera = isFrontFacing;
    }

    @Override
    public final void onCameraAvailabilityChanged(CameraAvailabilityState availabilityState) {
        // Only AVAILABLE re-enables the controls; other states leave them as they are.
        if (availabilityState == CameraAvailabilityState.AVAILABLE) {
            this.presenter.view.setCameraControlsEnabled(true);
        }
    }

    @Override
    public final void onExternalCameraConnected() {
        // Action type 4 falls to the default branch of LandingNavigationRunnable, which
        // reinitializes the camera capturer through this callback's presenter.
        LandingNavigationRunnable runnable = new LandingNavigationRunnable(this, 4);
        this.presenter.view.promptExternalCameraConnected(runnable);
    }
}
