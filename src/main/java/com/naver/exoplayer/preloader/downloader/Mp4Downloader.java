/*
 * Caches a progressive MP4 by handing clipped MediaItems to ClippingProgressiveDownloader, one
 * range after another. download() stores each inner downloader in activeDownloader, so cancel()
 * and remove() called from another thread reach the one in progress. The cancelled flag is checked
 * before the first range and again before the second. Every item shares the mediaId, uri and
 * custom cache key built in buildMediaItem, so both ranges go under the same cache key.
 */
package com.naver.exoplayer.preloader.downloader;

import android.net.Uri;

import com.naver.exoplayer.preloader.CacheKeys;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.Downloader;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Downloads a progressive MP4 item through clipped items.
 *
 * 1. if `startMs` == 0, `[startMs,startMs+durationMs]` is downloaded.
 * 2. if `startMs` > 0
 * 2.1 `[0,endMs]` is downloaded first.
 * 2.2 `[startMs,startMs+durationMs]` is downloaded next, unless cancelled.
 */
@SuppressWarnings("WeakerAccess")
public final class Mp4Downloader implements Downloader {
    /**
     * End of the leading range [0, endMs], fetched first only when startMs is not zero.
     */
    public final long endMs;
    public final long startMs;

    /**
     * Length of the main range; Long.MIN_VALUE leaves its end open.
     */
    public final long durationMs;

    @NotNull
    public final Uri uri;

    @NotNull
    public final String mediaId;

    @NotNull
    public final Executor executor;

    @NotNull
    public final CacheDataSource.Factory cacheDataSourceFactory;

    /**
     * The inner downloader now working, or null; download() and cancel() write it from different
     * threads.
     */
    @Nullable
    public Downloader activeDownloader;

    @NotNull
    public final AtomicBoolean cancelled;

    public Mp4Downloader(
            @NotNull String mediaId,
            @NotNull Uri uri,
            long endMs,
            long startMs,
            long durationMs,
            @NotNull CacheDataSource.Factory cacheDataSourceFactory,
            @NotNull Executor executor
    ) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.endMs = endMs;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;
        // Atomic because cancel() is expected from a thread other than the one running download().
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public void download(@Nullable ProgressListener listener) throws InterruptedException, IOException {
        // A downloader cancelled before it starts does no work at all.
        if (cancelled.get()) {
            return;
        }
        final MediaItem mediaItem = buildMediaItem();
        if (startMs == 0) {
            ClippingProgressiveDownloader downloader = new ClippingProgressiveDownloader(mediaItem, cacheDataSourceFactory, executor);
            activeDownloader = downloader;
            downloader.download(listener);
        } else {
            // buildUpon keeps the id, uri and cache key and replaces only the clipping. For
            // example, startMs 5000, durationMs 3000 and endMs 2000 fetch [0, 2000] here and then
            // [5000, 8000].
            final MediaItem headerMediaItem = mediaItem.buildUpon()
                    .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                            .setStartPositionMs(0)
                            .setEndPositionMs(endMs)
                            .build())
                    .build();
            ClippingProgressiveDownloader headerDownloader = new ClippingProgressiveDownloader(headerMediaItem, cacheDataSourceFactory, executor);
            activeDownloader = headerDownloader;
            headerDownloader.download(listener);
            // Checked between the ranges, so a cancel() during the first range skips the second.
            if (!cancelled.get()) {
                final ClippingProgressiveDownloader wholeDownloader = new ClippingProgressiveDownloader(mediaItem, cacheDataSourceFactory, executor);
                activeDownloader = wholeDownloader;
                wholeDownloader.download(listener);
                activeDownloader = null;
            }
        }
    }

    @Override
    public void remove() {
        // Read once into a local, so the null check and the call act on the same downloader even
        // if download() replaces it meanwhile.
        Downloader downloader = activeDownloader;
        if (downloader != null) {
            downloader.remove();
        } else {
            // With no inner downloader current, a new one is built for the main range only to
            // remove it.
            new ClippingProgressiveDownloader(buildMediaItem(), cacheDataSourceFactory, executor).remove();
        }
    }

    @NotNull
    private MediaItem buildMediaItem() {
        // The clip ends at startMs + durationMs, or at Long.MIN_VALUE when durationMs is
        // Long.MIN_VALUE; media3 reads that value as C.TIME_END_OF_SOURCE, so the clip runs to the
        // end of the file.
        return new MediaItem.Builder()
                .setMediaId(mediaId)
                .setUri(uri)
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(startMs)
                        .setEndPositionMs((durationMs == Long.MIN_VALUE) ? Long.MIN_VALUE : (startMs + durationMs))
                        .build())
                .setCustomCacheKey(CacheKeys.INSTANCE.cacheKeyFromUri(uri, mediaId, false))
                .build();
    }

    @Override
    public void cancel() {
        // Set before touching the downloader, so download() sees it before it starts the second range.
        cancelled.set(true);
        Downloader downloader = activeDownloader;
        if (downloader != null) {
            downloader.cancel();
        }
        // Cleared so a later remove() builds its own downloader rather than reusing the cancelled
        // one.
        activeDownloader = null;
    }

    @Nullable
    public final Downloader getActiveDownloader() {
        return activeDownloader;
    }

    /**
     * download() overwrites whatever is set here each time it starts a range.
     */
    public final void setActiveDownloader(@Nullable Downloader downloader) {
        activeDownloader = downloader;
    }

    @NotNull
    public final AtomicBoolean getCancelled() {
        return cancelled;
    }
}
