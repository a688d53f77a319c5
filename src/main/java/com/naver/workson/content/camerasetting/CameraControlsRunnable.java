/*
 * Wraps a completion action so that, after it runs, the camera-setting fragment's camera controls
 * are switched back on.
 */
package com.naver.workson.content.camerasetting;

public final class CameraControlsRunnable implements Runnable {
    public final WhaleOnCameraSettingFragment fragment;
    public final Runnable onDone;

    public CameraControlsRunnable(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment, Runnable onDone) {
        this.fragment = whaleOnCameraSettingFragment;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        final WhaleOnCameraSettingFragment fragment = this.fragment;
        final Runnable onDone = this.onDone;
        // onDone runs first; the controls are re-enabled only after it returns.
        onDone.run();
        fragment.setCameraControlsEnabled(true);
    }
}
