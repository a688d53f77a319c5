/*
 * Combines the audio cloud parameters with the download parameters. Each default method forwards
 * to DefaultImpls, and those helpers call the matching parent default, discard its result and
 * return a fixed constant. getAcceptCodecs and getQuality in DefaultImpls pass the parent audio
 * default through unchanged, and they have no default method in this interface.
 */
package com.naver.zentemex.offline;

import com.naver.zentemex.api.audioplatform.AudioCloudParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AudioSourceDownloadParams extends AudioCloudParams,
        DownloadParams {

    /** Audio downloads play offline, retry 10 times, and their URLs last 3600 s at ratio 2. */
    @Override
    default boolean isOfflinePlayable() {
        return DefaultImpls.isOfflinePlayable(this);
    }

    @Override
    default int getRetryCount() {
        return DefaultImpls.getRetryCount(this);
    }

    @Override
    default float getUrlExpirationRatio() {
        return DefaultImpls.getUrlExpirationRatio(this);
    }

    @Override
    default int getUrlExpirationTime() {
        return DefaultImpls.getUrlExpirationTime(this);
    }

    final class DefaultImpls {
        @NotNull
        public static List<AudioCloudParams.Codec> getAcceptCodecs(@NotNull AudioSourceDownloadParams params) {
            return AudioCloudParams.DefaultImpls.getAcceptCodecs(params);
        }

        public static boolean isOfflinePlayable(@NotNull AudioSourceDownloadParams params) {
            // The parent default's result is discarded, so the value returned here does not follow
            // any change to DownloadParams.
            DownloadParams.DefaultImpls.isOfflinePlayable(params);
            return true;
        }

        public static int getRetryCount(@NotNull AudioSourceDownloadParams params) {
            DownloadParams.DefaultImpls.getRetryCount(params);
            return 10;
        }

        @NotNull
        public static AudioCloudParams.Quality getQuality(@NotNull AudioSourceDownloadParams params) {
            // Unlike the other helpers, this returns the audio cloud default itself.
            return AudioCloudParams.DefaultImpls.getQuality(params);
        }

        public static float getUrlExpirationRatio(@NotNull AudioSourceDownloadParams params) {
            // The parent ratio is computed and then replaced by the fixed 2.0.
            AudioCloudParams.DefaultImpls.getUrlExpirationRatio(params);
            return 2.0F;
        }

        public static int getUrlExpirationTime(@NotNull AudioSourceDownloadParams params) {
            AudioCloudParams.DefaultImpls.getUrlExpirationTime(params);
            return 3600;
        }
    }
}
