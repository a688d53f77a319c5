package com.naver.workson.pure.service;

import com.naver.workson.pure.service.iris.AppRTCAudioManager;

/**
 * Mutable box for one AudioDevice; null until assigned; no synchronization.
 */
public final class AudioDeviceHolder {
    public AppRTCAudioManager.AudioDevice device;

    public AudioDeviceHolder() {
    }
}
