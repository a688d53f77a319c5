package com.naver.zentemex.player.trackselection;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

import org.jetbrains.annotations.NotNull;

/**
 * 설정된 버퍼 임계값이 있으면 그 값으로 로딩/재생 시작 여부를 결정하고, 없으면 [delegate]에 위임.
 */
public final class LoadControlOverride implements LoadControl {
    /**
     * Shared -9223372036854775807L sentinel in the threshold fields below means "not set"; a pair
     * counts as set only when both of its values differ from it.
     */
    @NotNull
    public final LoadControl delegate;

    public long minLoadBufferUs;

    public long maxLoadBufferUs;

    public long startBufferUs;

    public long rebufferStartBufferUs;

    /**
     * Last loading decision, kept between calls so that shouldContinueLoading() can hold its answer between the two
     * load thresholds.
     */
    public boolean continueLoading;

    public LoadControlOverride(@NotNull LoadControl delegate) {
        this.delegate = delegate;
        this.minLoadBufferUs = -9223372036854775807L;
        this.maxLoadBufferUs = -9223372036854775807L;
        this.startBufferUs = -9223372036854775807L;
        this.rebufferStartBufferUs = -9223372036854775807L;
    }

    @NotNull
    @Override
    public Allocator getAllocator() {
        return delegate.getAllocator();
    }

    /**
     * 버퍼가 [minLoadBufferUs] 미만이면 true, [maxLoadBufferUs] 이상이면 false, 그 사이에서는 이전 값 유지.
     * 임계값이 설정되지 않았으면 [delegate]의 결과 사용.
     */
    @Override
    public boolean shouldContinueLoading(@NotNull LoadControl.Parameters loadParameters) {
        // The delegate is asked on every call, even when its answer is then replaced by the
        // override.
        final boolean continueLoading = delegate.shouldContinueLoading(loadParameters);

        // Both load thresholds must be set; setting only one falls back to the delegate.
        if (minLoadBufferUs != -9223372036854775807L && maxLoadBufferUs != -9223372036854775807L) {
            // Between min and max neither branch runs, so the previous decision stands. For
            // example, with min 10s and max 30s, loading runs from below 10s until 30s, then stays
            // off until it drops below 10s again.
            if (loadParameters.bufferedDurationUs < minLoadBufferUs) {
                this.continueLoading = true;
            } else if (loadParameters.bufferedDurationUs >= maxLoadBufferUs) {
                this.continueLoading = false;
            }
        } else {
            this.continueLoading = continueLoading;
        }
        return this.continueLoading;
    }

    /**
     * 재버퍼링 여부에 따라 [startBufferUs] 또는 [rebufferStartBufferUs]를 기준으로 재생 시작 여부 판단.
     * 임계값이 설정되지 않았으면 기본 정책 사용.
     */
    @Override
    public boolean shouldStartPlayback(@NotNull Parameters loadParameters) {
        if (startBufferUs != -9223372036854775807L && rebufferStartBufferUs != -9223372036854775807L) {
            // Flag rebuffering selects the rebuffer threshold when true, and the initial start threshold
            // otherwise.
            final long threshold = loadParameters.rebuffering ? rebufferStartBufferUs : startBufferUs;
            // A threshold of zero or less starts playback at once, whatever the buffered duration.
            return threshold <= 0 || loadParameters.bufferedDurationUs >= threshold;
        }
        return delegate.shouldStartPlayback(loadParameters);
    }

    @Override
    public void onTracksSelected(@NotNull LoadControl.Parameters lcp, @NotNull TrackGroupArray trackGroups, @NotNull ExoTrackSelection[] trackSelections) {
        delegate.onTracksSelected(lcp, trackGroups, trackSelections);
    }

    @Override
    public void onStopped(@NotNull PlayerId playerId) {
        // Clears the stored decision so the next hysteresis cycle starts from false.
        if (this.continueLoading) {
            this.continueLoading = false;
        }
        delegate.onStopped(playerId);
    }

    @Override
    public void onPrepared(@NotNull PlayerId playerId) {
        delegate.onPrepared(playerId);
    }

    @Override
    public boolean retainBackBufferFromKeyframe(@NotNull PlayerId playerId) {
        return delegate.retainBackBufferFromKeyframe(playerId);
    }

    @Override
    public long getBackBufferDurationUs(@NotNull PlayerId playerId) {
        return delegate.getBackBufferDurationUs(playerId);
    }

    @Override
    public void onReleased(@NotNull PlayerId playerId) {
        delegate.onReleased(playerId);
    }

    /**
     * 비트가 설정된 [mask] 위치의 인자는 미설정 값으로 대체.
     */
    public static void setThresholdsWithDefaults(LoadControlOverride override, long minLoadBufferMs, long maxLoadBufferMs, long startBufferMs, long rebufferStartBufferMs, int mask, Object unused) {
        override.setThresholds((mask & 1) != 0 ? -9223372036854775807L : minLoadBufferMs,
                (mask & 2) != 0 ? -9223372036854775807L : maxLoadBufferMs,
                (mask & 4) != 0 ? -9223372036854775807L : startBufferMs,
                (mask & 8) != 0 ? -9223372036854775807L : rebufferStartBufferMs);
    }

    public final void setThresholds(long minLoadBufferUs, long maxLoadBufferUs, long startBufferUs, long rebufferStartBufferUs) {
        this.minLoadBufferUs = Util.msToUs(minLoadBufferUs);
        this.maxLoadBufferUs = Util.msToUs(maxLoadBufferUs);
        this.startBufferUs = Util.msToUs(startBufferUs);
        this.rebufferStartBufferUs = Util.msToUs(rebufferStartBufferUs);
    }

    public final void reset() {
        // Mask 15 sets all four bits, so every threshold becomes the unset sentinel and both shouldContinueLoading()
        // and k() defer to the delegate.
        setThresholdsWithDefaults(this, 0L, 0L, 0L, 0L, 15, null);
    }

}
