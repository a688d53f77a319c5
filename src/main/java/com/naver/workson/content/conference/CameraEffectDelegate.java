/*
 * Receives callbacks from the camera effect fragment on behalf of the conference fragment, passing
 * close and the three alert forms straight through to it.
 */
package com.naver.workson.content.conference;

import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.widget.dialog.WhaleOnDialog;

public final class CameraEffectDelegate implements WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate {

    public final WhaleOnConferenceFragment fragment;

    public CameraEffectDelegate(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setCameraFilter(String path) {
    }

    @Override
    public void setOverlayFrame(String path) {
    }

    @Override
    public void setVirtualBackground(String path) {
    }

    @Override
    public void close() {
        // Passes true, the value the participants adapter hands on as isRoot when it closes the
        // instant fragment.
        fragment.closeInstantFragment(true);
    }

    @Override
    public void alert(int resId) {
        // Each alert overload goes to the fragment's matching overload.
        fragment.alert(resId);
    }

    @Override
    public void alert(String text) {
        fragment.alert(text);
    }

    @Override
    public void alert(WhaleOnDialog.Builder builder) {
        fragment.alert(builder);
    }
}
