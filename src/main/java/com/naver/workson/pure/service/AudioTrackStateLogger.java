/*
 * Receives WebRTC audio-playout start and stop notifications from the JavaAudioDeviceModule and
 * writes each one as an info log line under the shared tag.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackStateLogger implements JavaAudioDeviceModule.AudioTrackStateCallback {

    @Override
    public void onWebRtcAudioTrackStart() {
        Log.i("[Lumo:PCMan]", "Audio playout starts");
    }

    @Override
    public void onWebRtcAudioTrackStop() {
        Log.i("[Lumo:PCMan]", "Audio playout stops");
    }

}
