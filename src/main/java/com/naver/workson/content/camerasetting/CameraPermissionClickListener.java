/*
 * Dialog button handler that asks the main fragment to request camera permission for an external
 * camera. It hands over a CameraControlsRunnable that runs onDone and then re-enables the
 * camera-setting fragment's camera controls.
 */
package com.naver.workson.content.camerasetting;

import android.content.DialogInterface;

import com.naver.workson.main.WhaleOnMainFragment;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnMainFragment mainFragment;
    public final WhaleOnCameraSettingFragment fragment;
    public final Runnable onDone;

    public CameraPermissionClickListener(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment, WhaleOnMainFragment mainFragment, Runnable onDone) {
        this.fragment = whaleOnCameraSettingFragment;
        this.mainFragment = mainFragment;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = this.fragment;
        Runnable onDone = this.onDone;
        CameraControlsRunnable cameraControlsRunnable = new CameraControlsRunnable(whaleOnCameraSettingFragment, onDone);
        this.mainFragment.requestCameraPermissionForExternalCamera(cameraControlsRunnable);
        // The dialog is closed only after the permission request call returns.
        dialogInterface.dismiss();
    }
}
