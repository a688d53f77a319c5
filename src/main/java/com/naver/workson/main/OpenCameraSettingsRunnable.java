/*
 * Final step of conference preparation, run once permissions allow it. Starts phone-state
 * monitoring, then replaces the main container's content with a camera settings screen. That
 * screen is built from the verified invitation's room id, room name, profile URL and display name,
 * plus the password carried along.
 */
package com.naver.workson.main;

import android.content.Context;

import com.naver.workson.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ViewIds;

public final class OpenCameraSettingsRunnable implements Runnable {
    public final VerifyInvitationResponse response;
    public final String password;
    public final Context context;
    public final MainPresenter presenter;

    public OpenCameraSettingsRunnable(MainPresenter presenter, Context context, VerifyInvitationResponse response, String password) {
        this.presenter = presenter;
        this.context = context;
        this.response = response;
        this.password = password;
    }

    @Override
    public void run() {
        WhaleOnViewUtils.initPhoneStateMonitor(this.context);
        int containerViewId = ViewIds.works_on_main_fragment_container;
        WhaleOnCameraSettingFragment cameraSettingFragment = WhaleOnCameraSettingFragment.newInstanceWithId(this.response.getResponseRoomId(), this.response.getResponseRoomName(), this.password, true, this.response.getResponseProfileUrl(), this.response.getResponseDisplayName());
        // openContentFragment pushes a back-stack entry, so backing out returns to whatever the
        // container showed before.
        this.presenter.openContentFragment(containerViewId, cameraSettingFragment);
    }
}
