/*
 * Deferred actions run against the conference fragment, chosen by an integer code fixed at
 * construction. Code 0 rechecks camera availability after the camera dialog, and 1 asks the system
 * for screen-capture permission. Code 2 returns to the landing fragment, 3 starts my whiteboard
 * share, and any other value reinitializes the camera capturer. Each run reads the fragment's
 * fields at that moment, not at construction.
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import com.naver.workson.viewmodel.VideoControlViewModel;

public final class FragmentActionRunnable implements Runnable {

    public final int action;
    public final WhaleOnConferenceFragment fragment;

    public FragmentActionRunnable(WhaleOnConferenceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final WhaleOnConferenceFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The flag is cleared first, so the recheck happens once for each time the dialog
                // is shown. The refresh runs only when the view model exists and still reports
                // that no camera is available.
                if (fragment.cameraDialogShown) {
                    fragment.cameraDialogShown = false;
                    VideoControlViewModel videoControlViewModel = fragment.videoControlViewModel;
                    if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
                        fragment.refreshCameraAvailability();
                    }
                }
                break;
            case 1:
                if (fragment.getContext() != null) {
                    fragment.setNeedsToPreventPip(true);
                    MediaProjectionManager mpm = (MediaProjectionManager) fragment.getContext()
                            .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    // On API 34 and later the capture intent is built with a default-display
                    // config. Earlier versions use the plain intent. The result goes to the
                    // fragment's activityResultLauncher.
                    fragment.activityResultLauncher.launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            ? mpm.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
                            : mpm.createScreenCaptureIntent());
                }
                break;
            case 2:
                fragment.goToLandingFragment();
                break;
            case 3:
                fragment.shareStateViewModel.startMyWhiteBoardShare();
                break;
            default:
                VideoControlViewModel videoControlViewModel2 = fragment.videoControlViewModel;
                if (videoControlViewModel2 != null) {
                    videoControlViewModel2.reinitializeCameraCapturer();
                    break;
                }
                break;
        }
    }
}
