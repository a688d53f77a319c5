package com.naver.zentemex.media3.datasource.cronet;

import android.content.Context;

import androidx.annotation.Nullable;

import org.chromium.net.CronetEngine;

/**
 * Stand-in for the player's Media3 Cronet helper (media3-datasource-cronet's CronetUtil). No Cronet
 * provider is installed on this machine, so, as the real helper answers then, no engine is built.
 */
public final class CronetUtil {
    private CronetUtil() {
    }

    @Nullable
    public static CronetEngine buildCronetEngine(Context context) {
        return null;
    }
}
