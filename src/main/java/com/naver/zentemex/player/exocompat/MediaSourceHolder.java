/*
 * Runs a progressive media source on its own to find out which tracks it holds, and reports them
 * through Callback. prepare hands this object to the source's x and sourceCaller to its s. When
 * sourceCaller is invoked with a timeline, it asks the source's w for a media period using the
 * shared allocator, passes this object to the period's t, and keeps the period. u then turns the
 * period's l() result into a TrackBundle or an error, X forwards a load IOException as an error,
 * and release hands the same objects back through I, G and D and clears the period.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import com.naver.zentemex.player.quality.TrackBundle;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class MediaSourceHolder implements MediaSourceEventListener, MediaPeriod.Callback {

    public interface Callback {
        void onTracksAvailable(@NotNull TrackBundle trackBundle);

        void onError(@NotNull Throwable e);
    }

    public final @NotNull DefaultAllocator allocator;
    public final @NotNull ProgressiveMediaSource mediaSource;
    public final @NotNull MediaSource.MediaSourceCaller sourceCaller;
    public final @NotNull Callback callback;

    /**
     * Stays null until sourceCaller runs and is reset by release, so release hands a period to D
     * only when one was created.
     */
    public @Nullable MediaPeriod mediaPeriod;

    public MediaSourceHolder(
            @NotNull ProgressiveMediaSource mediaSource,
            @NotNull DefaultAllocator allocator,
            @NotNull Callback callback) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.callback = callback;
        // Only index 0 of the timeline is used to build the period id, and start position 0 is
        // given to both w and t.
        sourceCaller = (source, timeline) -> {
            MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(timeline.s(0));
            MediaPeriod period = source.w(id, allocator, 0L);
            period.t(this, 0L);
            this.mediaPeriod = period;
        };
    }

    @Override
    @SuppressWarnings("EmptyMethod")
    public void s(@NotNull MediaPeriod period) {
    }

    @Override
    public void X(
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            @NotNull LoadEventInfo loadEventInfo,
            @NotNull MediaLoadData mediaLoadData,
            @NotNull IOException e,
            boolean canceled) {
        // Every load error reaches onError, including ones flagged as canceled.
        this.callback.onError(e);
    }

    public final void prepare() {
        this.mediaSource.x(Util.K(null), this);
        this.mediaSource.s(this.sourceCaller, null, PlayerId.d);
    }

    public final void release() {
        this.mediaSource.I(this);
        this.mediaSource.G(this.sourceCaller);

        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            this.mediaSource.D(mediaPeriod);
        }
        this.mediaPeriod = null;
    }

    @Override
    public void u(@NotNull MediaPeriod mediaPeriod) {
        TrackBundle trackBundle = ProgressiveTrackExtractorKt.toTrackBundle(mediaPeriod.l());
        // A bundle with no tracks counts as a failure and the callback gets an
        // IllegalStateException instead, so each u call triggers exactly one of the two callback
        // methods.
        if (trackBundle.isEmpty()) {
            trackBundle = null;
        }

        if (trackBundle != null) {
            this.callback.onTracksAvailable(trackBundle);
        } else {
            this.callback.onError(new IllegalStateException("No Track"));
        }
    }
}
