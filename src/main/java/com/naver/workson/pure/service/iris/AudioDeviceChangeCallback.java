/*
 * Watches audio device additions and removals and keeps AppRTCAudioManager's wired-headset flag in
 * step with the system. Neither callback looks at the device array it receives. Each one queries
 * hasWiredHeadset again and does nothing unless the manager is RUNNING.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    public final AppRTCAudioManager audioManager;

    public AudioDeviceChangeCallback(AppRTCAudioManager appRTCAudioManager) {
        this.audioManager = appRTCAudioManager;
    }

    @Override // android.media.AudioDeviceCallback
    public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        if (this.audioManager.state != AppRTCAudioManager.AudioManagerState.RUNNING) {
            return;
        }
        // Device recomputation runs only when the wired state actually changes, so adding an
        // unrelated device or receiving a repeated event leaves routing alone.
        boolean hasWiredHeadset = this.audioManager.hasWiredHeadset();
        if (hasWiredHeadset != this.audioManager.wiredHeadsetConnected) {
            this.audioManager.wiredHeadsetConnected = hasWiredHeadset;
            this.audioManager.updateAudioDeviceState();
        }
    }

    @Override // android.media.AudioDeviceCallback
    public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        if (this.audioManager.state != AppRTCAudioManager.AudioManagerState.RUNNING) {
            return;
        }
        // As on addition, the removed devices are not inspected; only the fresh headset query
        // decides.
        boolean hasWiredHeadset = this.audioManager.hasWiredHeadset();
        if (hasWiredHeadset != this.audioManager.wiredHeadsetConnected) {
            this.audioManager.wiredHeadsetConnected = hasWiredHeadset;
            this.audioManager.updateAudioDeviceState();
        }
    }
}
