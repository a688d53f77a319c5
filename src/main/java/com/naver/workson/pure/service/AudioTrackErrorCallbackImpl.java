package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Only logs audio track (playout) errors under the "[Kei:PCMan]" tag, like AudioRecordErrorLogger
 * does for recording.
 */
public final class AudioTrackErrorCallbackImpl implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public final void onWebRtcAudioTrackInitError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackInitError: " + str);
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode code, String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackStartError " + code + ", " + str);
    }

    @Override
    public final void onWebRtcAudioTrackError(String str) {
        Log.e("[Kei:PCMan]", "onWebRtcAudioTrackError: " + str);
    }
}
