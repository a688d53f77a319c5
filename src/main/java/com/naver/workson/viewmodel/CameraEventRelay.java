/*
 * Forwards camera availability callbacks into the VideoControlViewModel given at construction.
 * Each callback posts its data to the matching observable value, which is reached through that
 * view model's static accessors. The class keeps no other state.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;

public final class CameraEventRelay implements CameraAvailabilityListener {
	public final VideoControlViewModel viewModel;

	public CameraEventRelay(VideoControlViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onExternalCameraConnected() {
		// Connection carries no data, so the current wall-clock time in milliseconds is posted as
		// the event value.
		VideoControlViewModel.externalCameraConnectedOf(this.viewModel).postValue(System.currentTimeMillis());
	}

	@Override
	public final void onCameraRecoveryGivenUp() {
		VideoControlViewModel viewModel2 = this.viewModel;
		// Local video is marked paused before the give-up time is posted, so both happen for every
		// give-up callback in that order.
		VideoControlViewModel.markMyVideoPaused(viewModel2);
		VideoControlViewModel.cameraRecoveryGivenUpOf(viewModel2).postValue(System.currentTimeMillis());
	}

	@Override
	public final void onActiveCameraFacingChanged(boolean z) {
		VideoControlViewModel.isActiveCameraFrontOf(this.viewModel).postValue(z);
	}

	@Override
	public final void onCameraAvailabilityChanged(CameraAvailabilityState cameraAvailabilityState) {
		VideoControlViewModel.cameraAvailabilityOf(this.viewModel).postValue(cameraAvailabilityState);
	}
}
