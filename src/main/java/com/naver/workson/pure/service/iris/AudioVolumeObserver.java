/*
 * Mutes or unmutes the call's stream audio when the volume crosses a minimum threshold. The
 * manager's volumeBelowMinimum flag acts as a latch, so each crossing acts once.
 */
package com.naver.workson.pure.service.iris;

import android.database.ContentObserver;
import android.os.Handler;

public final class AudioVolumeObserver extends ContentObserver {
    public final AppRTCAudioManager audioManager;

    public AudioVolumeObserver(AppRTCAudioManager appRTCAudioManager, Handler handler) {
        super(handler);
        this.audioManager = appRTCAudioManager;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (this.audioManager.audioManager == null) {
            return;
        }
        int volume = this.audioManager.getVolume();
        int minimumVolume = this.audioManager.getMinimumVolume();
        boolean deviceSelected = this.audioManager.selectedDevice != AppRTCAudioManager.AudioDevice.NONE;
        // Example with minimum 1: when the volume falls to 1, the latch sets and stream audio is
        // turned off. Later changes at 0 or 1 do nothing. Rising to 2 clears the latch only when
        // the selected device is not NONE; otherwise audio stays off.
        if (volume <= minimumVolume && !this.audioManager.volumeBelowMinimum) {
            this.audioManager.volumeBelowMinimum = true;
            this.audioManager.setStreamAudioStatus(false);
        } else if (volume > minimumVolume && this.audioManager.volumeBelowMinimum && deviceSelected) {
            this.audioManager.volumeBelowMinimum = false;
            this.audioManager.setStreamAudioStatus(true);
        }
    }
}
