package com.naver.android.exoplayer2.video;

import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import androidx.annotation.Nullable;

/**
 * Thrown when a failure occurs in a video decoder.
 */
public class MediaCodecVideoDecoderException extends MediaCodecDecoderException {

    /**
     * The system identity of the surface when the error occurred. This is a hash code calculated
     * from {@link System#identityHashCode(Object)}. Is is {@code 0} if the surface was null.
     */
    public final int surfaceHashCode;

    /** Whether the surface was valid when the error occurred. Always true if the surface was null. */
    public final boolean surfaceValid;

    public MediaCodecVideoDecoderException(
            Throwable cause, @Nullable MediaCodecInfo mediaCodecInfo, @Nullable Surface surface) {
        super(cause, mediaCodecInfo);
        // The identity hash ignores any hashCode() override, so the value tracks this exact
        // Surface object.
        surfaceHashCode = System.identityHashCode(surface);
        // The null check comes first so a null surface is never dereferenced.
        surfaceValid = surface == null || surface.isValid();
    }
}
