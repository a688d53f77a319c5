/*
 * Receives the three audio-playback failure callbacks of WebRTC's JavaAudioDeviceModule (init,
 * start and runtime) and only writes each one to the Android error log under one tag. The start
 * error also includes its code.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public final void onWebRtcAudioTrackInitError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackInitError: " + str);
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackStartError: " + audioTrackStartErrorCode + ", " + str);
    }

    @Override
    public final void onWebRtcAudioTrackError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackError: " + str);
    }
}
