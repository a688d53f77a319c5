/*
 * Receives the three audio-recording failure callbacks of WebRTC's JavaAudioDeviceModule (init,
 * start and runtime) and only writes each one to the Android error log under a single tag. The
 * start error also logs its error code.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public final void onWebRtcAudioRecordInitError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioRecordInitError: " + str);
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioRecordStartError " + audioRecordStartErrorCode + ", " + str);
    }

    @Override
    public final void onWebRtcAudioRecordError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioRecordError: " + str);
    }
}
