/*
 * Returns the shared DefaultBandwidthMeter from getSingletonInstance, so each call to
 * createBandwidthMeter gives back the same meter instead of building a new one.
 */
package com.naver.zentemex.player.exocompat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public class ExoUtils {
    public static @NonNull DefaultBandwidthMeter createBandwidthMeter(@Nullable Context appContext) {
        // appContext is passed through unchanged, including null.
        return DefaultBandwidthMeter.getSingletonInstance(appContext);
    }
}
