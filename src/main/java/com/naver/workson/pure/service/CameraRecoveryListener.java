/*
 * Adapts camera availability events for the WebRTC stream manager: availability changes are
 * ignored, and giving up camera recovery posts a ScreenShareStopTask, built with the manager and
 * 1, to the manager's main handler.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;

/**
 * The listener that reacts when the camera recovery is given up
 *
 */
public final class CameraRecoveryListener implements CameraAvailabilityListener {
	public final WebRtcManagerImpl streamManager;

	public CameraRecoveryListener(final WebRtcManagerImpl streamManager) {
		this.streamManager = streamManager;
	}

	@Override
	public void onCameraAvailabilityChanged(final CameraAvailabilityState state) {}

	@Override
	public void onCameraRecoveryGivenUp() {
		streamManager.mainHandler.post(new ScreenShareStopTask(streamManager, 1));
	}
}
