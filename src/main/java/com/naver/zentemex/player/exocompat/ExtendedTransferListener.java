/*
 * Keeps a small in-memory map from a data spec's cache key to the isNetwork flag of the latest
 * transfer event for that key. The initializing, start and end callbacks each overwrite the entry,
 * so the last one wins. isCached reads the flag back and answers false for unknown keys, and close
 * empties the map.
 */
package com.naver.zentemex.player.exocompat;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheKeyFactory;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public final class ExtendedTransferListener implements TransferListener, Closeable {

    public final @NotNull CacheKeyFactory cacheKeyFactory;
    public final @NotNull Cache<String, Boolean> cache;

    public ExtendedTransferListener(@NotNull CacheKeyFactory cacheKeyFactory) {
        this.cacheKeyFactory = cacheKeyFactory;

        CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
        cacheBuilder.initialCapacity(16);
        cacheBuilder.concurrencyLevel(2);
        // Holds at most 16 keys. Guava evicts entries as this limit is reached, after which
        // isCached for an evicted key returns false.
        cacheBuilder.maximumSize(16L);
        this.cache = cacheBuilder.build();
    }

    public final void putCacheEntry(DataSpec dataSpec, boolean isNetwork) {
        this.cache.put(cacheKeyOf(dataSpec), isNetwork);
    }

    public final boolean isCached(@NotNull DataSpec dataSpec) {
        Boolean cacheEntry = this.cache.getIfPresent(cacheKeyOf(dataSpec));
        // Returns the stored flag itself, so a spec last seen with isNetwork false yields false
        // even though it has an entry.
        return cacheEntry != null ? cacheEntry : false;
    }

    public final String cacheKeyOf(DataSpec dataSpec) {
        // An explicit key on the spec (its key) wins; the factory is used only when it is null.
        if (dataSpec.key == null) {
            return this.cacheKeyFactory.buildCacheKey(dataSpec);
        }
        return dataSpec.key;
    }
    @Override
    public void close() {
        // The cache stays usable after close, and later events add entries again.
        this.cache.invalidateAll();
    }

    @Override
    public void onTransferInitializing( @NotNull DataSource dataSource,  @NotNull DataSpec dataSpec,  boolean isNetwork) {
        putCacheEntry(dataSpec, isNetwork);
    }

    /**
     * Byte counts are ignored, since only the network flag per key is kept.
     */
    @Override
    public void onBytesTransferred( @NotNull DataSource dataSource,  @NotNull DataSpec dataSpec,  boolean isNetwork,  int count) {

    }

    @Override
    public void onTransferStart( @NotNull DataSource dataSource,  @NotNull DataSpec dataSpec,  boolean isNetwork) {
        putCacheEntry(dataSpec, isNetwork);
    }

    @Override
    public void onTransferEnd(@NotNull  DataSource dataSource,  @NotNull DataSpec dataSpec,  boolean isNetwork) {
        putCacheEntry(dataSpec, isNetwork);
    }
}
