/*
 * Adapts preview panel callbacks to the camera setting fragment by updating its views and shared
 * name fields, passing mirror changes to its presenter and reading study mode from its state
 * listener.
 */
package com.naver.whale.whaleon.content.camerasetting;

import android.graphics.Bitmap;

import com.naver.whale.whaleon.widget.WhaleOnPreviewPanel;

public class CameraSettingListener implements WhaleOnPreviewPanel.PreviewPanelListener {
    public final WhaleOnCameraSettingFragment fragment;

    public CameraSettingListener(WhaleOnCameraSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomImageRequested() {
        // The name is captured before the upload, so the callback applies the name that was
        // current when the request started.
        final String name = fragment.controlPanel.getProfileName();
        fragment.presenter.uploadCustomImage(name, result -> applyCustomImage(name, result));
    }

    private void applyCustomImage(String profileName, Boolean result) {
        // Only a successful upload changes state: the panel state is cleared, then its mode index
        // is read.
        if (result) {
            fragment.controlPanel.clearState();
            fragment.modeIndex = fragment.controlPanel.getModeIndex();
            fragment.displayName = profileName;
            fragment.nameText.setText(fragment.displayName);
            fragment.controlPanel.refresh();
        }
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.profileImageView.updateOverlayBitmap(bitmap);
    }

    @Override
    public void onMirrorChanged(boolean enabled) {
        fragment.presenter.setMirrorEnabled(enabled);
    }

    @Override
    public void onNameRefresh() {
        fragment.updateNameText();
    }

    @Override
    public boolean isStudy() {
        return fragment.getStateListener().isStudy();
    }
}
