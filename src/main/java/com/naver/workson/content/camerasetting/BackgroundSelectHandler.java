/*
 * Adapts the camera-effect panel's background-select delegate onto the camera-setting fragment.
 * Alerts are forwarded to the fragment, close hides the effect panel, and overlay-frame choices
 * are stored on the fragment and applied according to the presenter's camera state.
 */
package com.naver.workson.content.camerasetting;

import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.widget.dialog.WhaleOnDialog;

public final class BackgroundSelectHandler implements WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate {
    public final WhaleOnCameraSettingFragment fragment;

    public BackgroundSelectHandler(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment) {
        this.fragment = whaleOnCameraSettingFragment;
    }

    @Override
    public final void alert(WhaleOnDialog.Builder builder) {
        this.fragment.alert(builder);
    }

    @Override
    public final void close() {
        WhaleOnCameraSettingFragment fragment = this.fragment;
        fragment.hideCameraEffectPanel();
    }

    @Override
    public final void setCameraFilter(String str) {
    }

    @Override
    public final void setOverlayFrame(String overlayFrame) {
        // The chosen frame is always stored in overlayFrameType, but it is only drawn while the
        // presenter reports the camera on. With the camera off, an empty string is applied
        // instead.
        WhaleOnCameraSettingFragment fragment = this.fragment;
        fragment.overlayFrameType = overlayFrame;
        if (fragment.presenter.cameraOn) {
            fragment.applyOverlayFrame(overlayFrame);
        } else {
            fragment.applyOverlayFrame("");
        }
    }

    @Override
    public final void setVirtualBackground(String str) {
    }

    @Override
    public final void alert(int messageRes) {
        this.fragment.alert(messageRes);
    }

    @Override
    public final void alert(String message) {
        this.fragment.alert(message);
    }
}
