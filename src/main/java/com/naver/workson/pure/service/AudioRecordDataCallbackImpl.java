package com.naver.workson.pure.service;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Applied to every recorded 16-bit PCM buffer before it is sent: silence while muted, else the
 * samples scaled by gain (clamped to the 16-bit range). A gain of 1.0 leaves the buffer as it is.
 */
public final class AudioRecordDataCallbackImpl implements JavaAudioDeviceModule.AudioBufferCallback {
    public volatile float gain = 1.0F;
    public volatile boolean muted;

    @Override
    public long onBuffer(ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimeNs) {
        if (audioFormat != AudioFormat.ENCODING_PCM_16BIT || (!muted && gain == 1.0F)) {
            return captureTimeNs;
        }
        ByteBuffer samples = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int end = Math.min(bytesRead, samples.limit()) & ~1;
        for (int i = 0; i < end; i += 2) {
            int scaled = muted ? 0 : Math.round(samples.getShort(i) * gain);
            samples.putShort(i, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, scaled)));
        }
        return captureTimeNs;
    }
}
