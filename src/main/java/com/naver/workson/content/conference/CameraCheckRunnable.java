package com.naver.workson.content.conference;

import com.naver.workson.viewmodel.VideoControlViewModel;

/**
 * Probes the camera, then posts the result with its request id to the fragment's handler, where
 * stale answers are dropped.
 */
public final class CameraCheckRunnable implements Runnable {
    public final WhaleOnConferenceFragment fragment;
    public final VideoControlViewModel cameraModel;
    public final int requestId;

    public CameraCheckRunnable(WhaleOnConferenceFragment whaleOnConferenceFragment, VideoControlViewModel videoControlViewModel, int i) {
        this.fragment = whaleOnConferenceFragment;
        this.cameraModel = videoControlViewModel;
        this.requestId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoControlViewModel videoControlViewModel = this.cameraModel;
        // Availability is only queried when reinitialising the capturer returns false.
        boolean cameraAvailable = videoControlViewModel.reinitializeCameraCapturer() || videoControlViewModel.isCameraAvailable();
        WhaleOnConferenceFragment whaleOnConferenceFragment = this.fragment;
        whaleOnConferenceFragment.mainHandler.post(new CameraStateRunnable(whaleOnConferenceFragment, this.requestId, cameraAvailable));
    }
}
