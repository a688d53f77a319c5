package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Only logs when recording starts and stops, like AudioTrackStateLogger does for playout.
 */
public final class AudioRecordStateCallbackImpl implements JavaAudioDeviceModule.AudioRecordStateCallback {
    @Override
    public void onWebRtcAudioRecordStart() {
        Log.i("[Kei:PCMan]", "onWebRtcAudioRecordStart");
    }

    @Override
    public void onWebRtcAudioRecordStop() {
        Log.i("[Kei:PCMan]", "onWebRtcAudioRecordStop");
    }
}
