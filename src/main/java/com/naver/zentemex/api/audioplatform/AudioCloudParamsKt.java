/*
 * Checks whether an AudioCloudParams value is a DownloadParams, and returns false for any other
 * kind or for null.
 */
package com.naver.zentemex.api.audioplatform;

import com.naver.zentemex.offline.DownloadParams;

import org.jetbrains.annotations.NotNull;

public final class AudioCloudParamsKt {
    public static final boolean isDownloadParams(@NotNull AudioCloudParams params) {
        return params instanceof DownloadParams;
    }
}
