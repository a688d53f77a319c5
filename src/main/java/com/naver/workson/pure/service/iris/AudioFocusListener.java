/*
 * Tracks audio focus changes for an AppRTCAudioManager and keeps its transient-loss flag in step
 * with the platform. It tells the manager's event listener each time that flag flips. A transient
 * loss sets the flag, and a full gain or full loss clears it. Ducking losses and transient gains
 * leave it unchanged. The flag lives on the manager, so other code reads it there.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AppRTCAudioManager audioManager;

    @Override
    public final void onAudioFocusChange(int i) {
        String codeName;
        AppRTCAudioManager.AudioManagerEvents audioManagerEvents;
        // Maps the platform focus code to its constant name for the log text; unknown codes become
        // AUDIOFOCUS_INVALID.
        switch (i) {
            case -3:
                codeName = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                break;
            case -2:
                codeName = "AUDIOFOCUS_LOSS_TRANSIENT";
                break;
            case -1:
                codeName = "AUDIOFOCUS_LOSS";
                break;
            case 1:
                codeName = "AUDIOFOCUS_GAIN";
                break;
            case 2:
                codeName = "AUDIOFOCUS_GAIN_TRANSIENT";
                break;
            case 3:
                codeName = "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
                break;
            case 4:
                codeName = "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
                break;
            default:
                codeName = "AUDIOFOCUS_INVALID";
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onAudioFocusChange: ");
        sb.append(codeName);
        sb.toString();

        AppRTCAudioManager appRTCAudioManager = this.audioManager;
        if (i == -2) {
            // Only the first transient loss notifies: -2 followed by another -2 fires one callback
            // with true.
            if (!appRTCAudioManager.audioFocusTransientlyLost) {
                appRTCAudioManager.audioFocusTransientlyLost = true;
                audioManagerEvents = appRTCAudioManager.audioManagerEvents;
                if (audioManagerEvents != null)
                    audioManagerEvents.onAudioFocusTransientLossChanged(true);
            }
        } else {
            // Both a regain and a permanent loss clear the flag, so listeners get false once
            // either follows a transient loss.
            if ((i == 1) || (i == -1)) {
                if (appRTCAudioManager.audioFocusTransientlyLost) {
                    appRTCAudioManager.audioFocusTransientlyLost = false;
                    audioManagerEvents = appRTCAudioManager.audioManagerEvents;
                    if (audioManagerEvents != null) audioManagerEvents.onAudioFocusTransientLossChanged(false);
                }
            }
        }
    }

    public AudioFocusListener(AppRTCAudioManager appRTCAudioManager) {
        this.audioManager = appRTCAudioManager;
    }
}
