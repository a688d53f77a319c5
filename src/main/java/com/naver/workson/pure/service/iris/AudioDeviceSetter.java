/*
 * Static wrapper that routes communication audio to the given device through the platform
 * AudioManager.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class AudioDeviceSetter {
    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        audioManager.setCommunicationDevice(audioDeviceInfo);
    }
}
