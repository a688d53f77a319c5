/*
 * Returns the lowest volume index the platform allows for the voice-call stream.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioManager;

public abstract class AudioVolumeUtils {
    public static int getMinVolume(AudioManager audioManager) {
        // getStreamMinVolume needs API 28.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL);
    }
}
