/*
 * Stores a last-modified time in a cache entry's content metadata under
 * "prism_last_modified_time", and removes an entry together with that metadata.
 */
package com.naver.exoplayer.cache;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.ContentMetadataMutations;

import org.jetbrains.annotations.NotNull;

public final class ExpirationKt {
    @NotNull
    public static final String PREFIX = "prism_";
    @NotNull
    public static final String LAST_MODIFIED_KEY = "prism_last_modified_time";

    public static final long getLastModifiedTime(@NotNull ContentMetadata metadata) {
        // An entry with no stored time reads back as -9223372036854775807, which is Long.MIN_VALUE
        // + 1.
        return metadata.get(LAST_MODIFIED_KEY, -9223372036854775807L);
    }

    @NotNull
    public static final ContentMetadataMutations setLastModifiedTime(@NotNull ContentMetadataMutations mutations, long lastModifiedTime) {
        // A time of zero or less removes the key instead of storing it, which is how removeExpired
        // clears it.
        return lastModifiedTime <= 0L ? mutations.remove(LAST_MODIFIED_KEY) : mutations.set(LAST_MODIFIED_KEY, lastModifiedTime);
    }

    public static final void removeExpired(@NotNull Cache cache, @NotNull String key) throws Cache.CacheException {
        ContentMetadataMutations mutations = new ContentMetadataMutations();
        ExpirationKt.setLastModifiedTime(mutations, -9223372036854775807L);
        // All metadata removals go into one batch that is applied before cache.removeResource runs.
        mutations.remove("exo_len");
        // "exo_len" and "exo_redir" are the keys media3 uses for content length and redirected
        // URI.
        mutations.remove("exo_redir");
        cache.applyContentMetadataMutations(key, mutations);
        cache.removeResource(key);
    }
}
