/*
 * Chooses a retry for playback errors on sources that carry a manifest. It returns null when there
 * is no source or manifest, when neither checked exception lookup matches, or after more than
 * three retries. Otherwise it either asks for a retry with HLS_FAST_CONVERT, or clears the
 * manifest, evicts the cached player entry and asks for a retry with HLS_TEMPLATE.
 */
package com.naver.zentemex.player;

import com.naver.zentemex.Feature;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManifestLessErrorInterceptor implements ErrorInterceptor {
    @Override
    @Nullable
    public ErrorInterceptor.Result intercept(@NotNull Throwable throwable, int retryCount, long playerPosition, @NotNull Player player) {
        final var source = player.getMediaStreamSource();
        if (source == null) {
            return null;
        }
        final var manifest = source.getManifest();
        if (manifest == null) {
            return null;
        }
        if (ErrorInterceptorKt.getExoPlayerException(throwable, 0) == null && ErrorInterceptorKt.getExoPlayerException(throwable, 2) == null) {
            return null;
        }
        // Counts 0 through 3 go on; a count of 4 or more returns null.
        if (retryCount > 3) {
            return null;
        }

        boolean isLiveAd;
        // Non-ad sources carrying HLS_FAST_CONVERT take this branch, and their manifest is left
        // untouched.
        if (!source.isAd() && source.getFeatures().contains(Feature.HLS_FAST_CONVERT)) {
            final var feature = Feature.HLS_FAST_CONVERT;
            return ErrorInterceptor.Companion.createType1Full(0L, false, SetsKt.setOf(feature),
                    MapsKt.mapOf(TuplesKt.to("EI_EXTRA_REASON", "HLS_FAST_CONVERT")));
        } else {
            // A manifest already marked manifest-less yields null, so the template path is not
            // taken for it.
            if (manifest.isManifestLess()) {
                return null;
            }
            // Retry without the manifest and drop the cached player entry for this source
            source.setManifest(null);
            final var feature = Feature.HLS_TEMPLATE;
            final var reason = TuplesKt.to("EI_EXTRA_REASON", "HLS_TEMPLATE");
            final var extras = source.getExtras();
            final var cacheKeyValue = extras.get("extra_player_cache_key");
            final String cacheKey;
            // The cache key is used only when the extra is a String; any other type or a missing
            // entry skips eviction.
            if ((cacheKey = cacheKeyValue instanceof String ? (String) cacheKeyValue : null) != null) {
                ZenteMexCache.remove(cacheKey);
            }
            // Result type is 2 when the source is an ad and time shift is 0, otherwise 1. For
            // example, a non-ad source always gives 1.
            isLiveAd = source.isAd() && player.getTimeShift() == 0L;
            return new ErrorInterceptor.Result(isLiveAd ? 2 : 1, 0L, false, SetsKt.setOf(feature), MapsKt.mapOf(reason));
        }
    }
}
