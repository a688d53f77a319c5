package com.naver.workson.content.conference;

import android.os.Handler;

public final class CameraStateRunnable implements Runnable {
    public final WhaleOnConferenceFragment fragment;
    public final boolean cameraAvailable;
    public final int requestId;

    public CameraStateRunnable(WhaleOnConferenceFragment whaleOnConferenceFragment, int i, boolean z) {
        this.fragment = whaleOnConferenceFragment;
        this.requestId = i;
        this.cameraAvailable = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnConferenceFragment whaleOnConferenceFragment = this.fragment;
        // Only the latest cameraRequestId counts. Results of older requests are dropped without
        // touching any state.
        if (this.requestId == whaleOnConferenceFragment.cameraRequestId) {
            whaleOnConferenceFragment.cameraCheckPending = false;
            CameraRetryRunnable runnable = whaleOnConferenceFragment.cameraRetryRunnable;
            Handler handler = whaleOnConferenceFragment.handler;
            // The pending flag is already cleared, so a detached fragment or a missing model ends
            // the check with no camera change.
            if (whaleOnConferenceFragment.isAdded()) {
                WhaleOnConferenceFragment whaleOnConferenceFragment2 = this.fragment;
                if (whaleOnConferenceFragment2.videoModel != null && whaleOnConferenceFragment2.participantControl != null) {
                    // Available if either the probe or a fresh check says so. An enabled camera is
                    // unpaused; otherwise the state change handler runs.
                    if (this.cameraAvailable || whaleOnConferenceFragment2.videoModel.isCameraAvailable()) {
                        if (!whaleOnConferenceFragment2.participantControl.isMyCameraEnabled()) {
                            whaleOnConferenceFragment2.onCameraStateChanged();
                            return;
                        } else {
                            whaleOnConferenceFragment2.participantControl.setMyVideoPaused(false, false);
                            return;
                        }
                    }
                    whaleOnConferenceFragment2.participantControl.pauseMyVideoByCameraError();
                    if (this.fragment.videoModel.isCameraInHardwareError()) {
                        // Retry later while the camera reports a hardware error.
                        this.fragment.cameraErrorPending = true;
                        // Removing first keeps at most one retry queued, which runs 15000 ms
                        // later.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 15000L);
                        return;
                    }
                    whaleOnConferenceFragment2.onCameraStateChanged();
                }
            }
        }
    }
}
