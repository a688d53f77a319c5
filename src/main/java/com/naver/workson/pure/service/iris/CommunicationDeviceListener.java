/*
 * Hooks the platform communication-device callback into AppRTCAudioManager's volume check.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final AppRTCAudioManager audioManager;

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        // A null device means none is set, so there is no device whose volume needs checking.
        if (audioDeviceInfo != null) {

            // Keep the volume above the minimum for the new communication device
            this.audioManager.ensureVolumeAboveMinimum();
        }
    }

    public CommunicationDeviceListener(AppRTCAudioManager appRTCAudioManager) {
        this.audioManager = appRTCAudioManager;
    }
}
