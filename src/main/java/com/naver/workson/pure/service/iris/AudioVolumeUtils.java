package com.naver.workson.pure.service.iris;

import android.media.AudioManager;

public abstract class AudioVolumeUtils {
    public static int getMinVolume(AudioManager audioManager) {
        // Stream 0 is STREAM_VOICE_CALL. getStreamMinVolume needs API 28.
        return audioManager.getStreamMinVolume(0);
    }
}
