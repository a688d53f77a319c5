/*
 * Wraps a media3 AudioProcessorChain so that playback parameter changes also reach the player's
 * own AudioProcessorCompat processors, while every other chain query is answered by the wrapped
 * chain.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessorChain;
import com.naver.zentemex.player.audio.AudioProcessorCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PRISM Player의 기능 지원하도록 개조된 ExoPlayer의 {@link AudioProcessorChain}입니다.
 *
 * @see AudioProcessorChain
 */
public final class ExtendedDefaultAudioProcessorChain implements AudioProcessorChain {

    public final @NotNull AudioProcessorChain delegate;
    /**
     * May be null, in which case applyPlaybackParameters informs only the delegate.
     */
    public final @Nullable AudioProcessorCompat[] processors;

    public ExtendedDefaultAudioProcessorChain(@NotNull AudioProcessorChain audioProcessorChain, @Nullable AudioProcessorCompat[] processors) {
        this.delegate = audioProcessorChain;
        this.processors = processors;
    }

    /**
     * Every method except applyPlaybackParameters passes straight through to the delegate.
     */
    @Override
    public @NotNull AudioProcessor[] getAudioProcessors() {
        return delegate.getAudioProcessors();
    }

    @Override
    public long getSkippedOutputFrameCount() {
        return delegate.getSkippedOutputFrameCount();
    }

    @Override
    public boolean applySkipSilenceEnabled(boolean skipSilenceEnabled) {
        return delegate.applySkipSilenceEnabled(skipSilenceEnabled);
    }

    @Override
    public long getMediaDuration(long playoutDuration) {
        return delegate.getMediaDuration(playoutDuration);
    }

    @Override
    public @NotNull PlaybackParameters applyPlaybackParameters(@NotNull PlaybackParameters playbackParameters) {
        // The parameters the delegate returns are discarded, and the method returns its argument,
        // so callers get back exactly the speed and pitch they passed in rather than anything the
        // delegate reports.
        delegate.applyPlaybackParameters(playbackParameters);
        // With a null or empty array no processor is told anything, but the delegate has already
        // been called either way.
        if (this.processors != null) {
            for (AudioProcessorCompat processor : this.processors) {
                // The speed and pitch of the parameters are handed to every processor in array order.
                processor.setVolume(playbackParameters.speed, playbackParameters.pitch);
            }
        }
        return playbackParameters;
    }
}
