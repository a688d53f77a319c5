/*
 * Applies a downward noise gate to recorded 16-bit PCM audio, in place. Each buffer's RMS level
 * sets a target gain, and the stored gain moves toward it with attack or release smoothing.
 * Samples are then scaled by that gain. Gain and coefficients persist between calls, so each
 * instance carries state from one buffer to the next.
 */
package com.naver.workson.pure.service;

import android.media.AudioFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.webrtc.audio.AudioRecordDataCallback;

import unnamed.SmoothingMath;

public final class NoiseGateCallback implements AudioRecordDataCallback {

    private static final String  TAG = "[Kei:NoiseGate]";
    // 고정 파라미터 (Hard Knee, Attack 2ms)
    private static final float CT          = -50.0f;
    /**
     * Below CT (-50 dB) the gate is fully closed at GAIN_FLOOR; at or above ET (-35 dB) it is
     * fully open.
     */
    private static final float ET          = -35.0f;
    private static final float KNEE_RANGE  = ET - CT;                      // 15dB
    private static final float GAIN_FLOOR  = 0.02f;                        // ≈ -34dB
    private static final float GAIN_RANGE  = 1.0f - GAIN_FLOOR;            // 0.98
    private static final float ATTACK_MS   = 2.0f;
    private static final float RELEASE_MS  = 80.0f;

    /**
     * Starts at 0 (the field default), so the first loud buffer ramps up using the attack
     * coefficient.
     */
    public float gain;
    public boolean initialized;
    public float attackCoeff;
    public float releaseCoeff;

    @Override
    public void onAudioDataRecorded(int audioFormat, int channelCount, int sampleRate, ByteBuffer samples) {
        // Other encodings pass through untouched, and initialization waits for the first 16-bit
        // buffer.
        if (audioFormat != AudioFormat.ENCODING_PCM_16BIT) return;

        // Coefficients are computed once, from the first sampleRate seen. At 48000 Hz: timeLimit =
        // 480 * 1000, so dtMs = 480000 / 48000 = 10 ms. That gives attackCoeff = 1 - e^-5 ≈ 0.993
        // and releaseCoeff = 1 - e^-0.125 ≈ 0.118.
        if (!initialized) {
            float timeLimit = (float) (sampleRate / 100) * 1000.0f;
            float dtMs = (float) timeLimit / (float)sampleRate;
            attackCoeff  = 1.0f - (float) Math.exp(-dtMs / ATTACK_MS);
            releaseCoeff = 1.0f - (float) Math.exp(-dtMs / RELEASE_MS);
            initialized  = true;
            Log.i(TAG, "Initialized – sampleRate=" + sampleRate
                    + " attackCoeff=" + attackCoeff + " releaseCoeff=" + releaseCoeff);
        }

        // Absolute getShort/putShort calls ignore the buffer position. channelCount is not used,
        // so interleaved channels count as one sample stream.
        samples.order(ByteOrder.LITTLE_ENDIAN);
        int numSamples = samples.capacity() / 2;
        if (numSamples == 0) return;

        // RMS 계산
        long sumSq = 0;
        for (int i = 0; i < numSamples; i++) {
            short s = samples.getShort(i * 2);
            sumSq += (long) s * s;
        }
        double rmsNorm = Math.sqrt((double) sumSq / numSamples) / 32768.0;
        // Floors the level so that silence gives about -200 dB instead of log10(0); that is below
        // CT and selects GAIN_FLOOR.
        rmsNorm = Math.max(rmsNorm, 1e-10);

        // dB 변환 (Hard Knee)
        float levelDb = (float) (20.0 * Math.log10(rmsNorm));

        float targetGain;
        if (levelDb >= ET) {
            targetGain = 1.0f;
        } else if (levelDb <= CT) {
            targetGain = GAIN_FLOOR;
        } else {
            // Linear in dB across the knee: at -42.5 dB, ratio = 0.5 and targetGain = 0.02 + 0.98
            // * 0.5 = 0.51.
            float ratio = (levelDb - CT) / KNEE_RANGE;
            targetGain = GAIN_FLOOR + (GAIN_RANGE * ratio);
        }

        // A rising gain uses the fast attack coefficient and a falling gain the slow release one.
        float coeff = (targetGain > gain) ? attackCoeff : releaseCoeff;
        gain = SmoothingMath.smooth(targetGain, gain, coeff, gain);

        // At near-unity gain the buffer is left exactly as recorded and the rewrite loop is
        // skipped.
        if (gain >= 0.99f) return;

        for (int i = 0; i < numSamples; i++) {
            int idx = i * 2;
            short s = samples.getShort(idx);
            // The cast truncates toward zero, and the clamp keeps the result inside the 16-bit
            // range before it is written back.
            int processed = (int) (s * gain);
            if (processed > 32767) processed = 32767;
            else if (processed < -32768) processed = -32768;
            samples.putShort(idx, (short) processed);
        }
    }
}
