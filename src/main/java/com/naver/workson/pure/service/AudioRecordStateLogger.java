/*
 * Receives WebRTC audio-capture start and stop notifications from the JavaAudioDeviceModule and
 * writes each one as an info log line under the shared tag.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordStateLogger implements JavaAudioDeviceModule.AudioRecordStateCallback {

    @Override
    public void onWebRtcAudioRecordStart() {
        Log.i("[Lumo:PCMan]", "Audio recording starts");
    }

    @Override
    public void onWebRtcAudioRecordStop() {
        Log.i("[Lumo:PCMan]", "Audio recording stops");
    }

}
