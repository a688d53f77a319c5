/*
 * Opens the camera-setting screen in the main container at most once while it is open. The mode
 * picks the factory: 0 builds the screen from an id, 1 from a message room, and anything else from
 * an invite code. The main fragment's cameraSettingOpening flag blocks a second open until
 * onDestroyCameraSettingFragment clears it. The phone-state monitor is started first, and only
 * when the fragment still has a context. WhaleOnMainFragment hands this runnable to the
 * presenter's checkPermissionForOpenCameraSettings instead of running it itself.
 */
package com.naver.workson.main;

import com.naver.workson.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ViewIds;

public final class CameraSettingRunnable implements Runnable {
    public final int mode;
    public final WhaleOnMainFragment fragment;
    public final String roomId;
    public final String roomPassword;
    public final String channelName;
    public final boolean withVideo;
    public final String subject;
    public final String extra;

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // The flag is tested and set in the same step, so a second run while the screen is
                // open does nothing at all.
                if (!fragment.cameraSettingOpening) {
                    fragment.cameraSettingOpening = true;
                    // A detached fragment has no context; the monitor is then skipped, but the
                    // screen is still requested.
                    if (fragment.getContext() != null) {
                        WhaleOnViewUtils.initPhoneStateMonitor(fragment.getContext());
                    }
                    fragment.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container,
                            WhaleOnCameraSettingFragment.newInstanceWithId(roomId, roomPassword, channelName, withVideo, subject, extra));
                }
                break;
            case 1:
                if (!fragment.cameraSettingOpening) {
                    fragment.cameraSettingOpening = true;
                    if (fragment.getContext() != null) {
                        WhaleOnViewUtils.initPhoneStateMonitor(fragment.getContext());
                    }
                    fragment.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container,
                            WhaleOnCameraSettingFragment.newInstanceWithMessageRoom(roomId, roomPassword, channelName, withVideo, subject, extra));
                }
                break;
            default:
                if (!fragment.cameraSettingOpening) {
                    fragment.cameraSettingOpening = true;
                    if (fragment.getContext() != null) {
                        WhaleOnViewUtils.initPhoneStateMonitor(fragment.getContext());
                    }
                    fragment.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container,
                            WhaleOnCameraSettingFragment.newInstanceWithInviteCode(roomId, roomPassword, channelName, withVideo, subject, extra));
                }
                break;
        }
    }

    /**
     * Values are stored as given and forwarded positionally to the factory, so callers must pass
     * them in the factory's parameter order rather than by field name.
     */
    public CameraSettingRunnable(WhaleOnMainFragment whaleOnMainFragment, String roomId, String roomPassword, String channelName, boolean withVideo, String subject, String extra, int mode) {
        this.mode = mode;
        this.fragment = whaleOnMainFragment;
        this.roomId = roomId;
        this.roomPassword = roomPassword;
        this.channelName = channelName;
        this.withVideo = withVideo;
        this.subject = subject;
        this.extra = extra;
    }
}
