/*
 * Forwards platform recording-configuration changes to the audio manager's event listener when one
 * is set, and passes an empty list in place of null.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioManager;

import java.util.Collections;
import java.util.List;

public final class AudioRecordingListener extends AudioManager.AudioRecordingCallback {
    public final AppRTCAudioManager audioManager;

    @Override
    public final void onRecordingConfigChanged(List list) {
        AppRTCAudioManager.AudioManagerEvents audioManagerEvents = audioManager.audioManagerEvents;
        // Receivers of onActiveRecordingConfigsChanged therefore never see null.
        if (audioManagerEvents != null) audioManagerEvents.onActiveRecordingConfigsChanged(list != null ? list : Collections.emptyList());
    }

    public AudioRecordingListener(AppRTCAudioManager appRTCAudioManager) {
        this.audioManager = appRTCAudioManager;
    }
}
