/*
 * Runnable whose action is chosen by actionType, and whose owner's expected type depends on it.
 * Types 0 to 3 expect a WhaleOnCameraSettingPresenter and send its view to the landing screen. Any
 * other type expects a CameraAvailabilityCallback and rebuilds the camera capturer.
 */
package com.naver.workson.content.camerasetting;

import com.naver.workson.pure.sdk.view.VideoView;

public final class LandingNavigationRunnable implements Runnable {
    public final int actionType;
    /**
     * Passing an owner of the wrong type for actionType fails with ClassCastException at run time.
     */
    public final Object owner;

    public LandingNavigationRunnable(Object owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                ((WhaleOnCameraSettingPresenter) this.owner).view.goToLandingFragment();
                return;
            case 1:
                ((WhaleOnCameraSettingPresenter) this.owner).view.goToLandingFragment();
                return;
            case 2:
                ((WhaleOnCameraSettingPresenter) this.owner).view.goToLandingFragment();
                return;
            case 3:
                ((WhaleOnCameraSettingPresenter) this.owner).view.goToLandingFragment();
                return;
            default:
                // 외부 카메라 연결 후 카메라 캡처러를 다시 초기화
                CameraAvailabilityCallback cameraAvailabilityCallback = (CameraAvailabilityCallback) this.owner;
                final WhaleOnCameraSettingPresenter presenter = cameraAvailabilityCallback.presenter;
                boolean reinitializeCameraCapturerSuccess = presenter.conferenceService.getInConferenceService().getVideoController().reinitializeCameraCapturer();
                // The local preview is restarted only when reinitialization reports success and a
                // video view is attached; otherwise nothing else happens.
                if (reinitializeCameraCapturerSuccess) {
                    VideoView videoView = presenter.myVideoView;
                    if (videoView != null) {
                        presenter.conferenceService.startMyVideoView(videoView);
                    }
                }
                return;
        }
    }
}
