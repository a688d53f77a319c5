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
    public final @Nullable AudioProcessorCompat[] processors;

    public ExtendedDefaultAudioProcessorChain(@NotNull AudioProcessorChain audioProcessorChain, @Nullable AudioProcessorCompat[] processors) {
        this.delegate = audioProcessorChain;
        this.processors = processors;
    }

    /**
     * Every method except e passes straight through to the delegate.
     */
    @Override
    public @NotNull AudioProcessor[] a() {
        return delegate.a();
    }

    @Override
    public long b() {
        return delegate.b();
    }

    @Override
    public boolean c(boolean skipSilenceEnabled) {
        return delegate.c(skipSilenceEnabled);
    }

    @Override
    public long d(long playoutDuration) {
        return delegate.d(playoutDuration);
    }

    @Override
    public @NotNull PlaybackParameters e(@NotNull PlaybackParameters playbackParameters) {
        // The delegate's returned parameters are ignored; the caller always gets back the input
        // unchanged.
        delegate.e(playbackParameters);
        // A null processors array only skips the volume step.
        if (this.processors != null) {
            for (AudioProcessorCompat processor : this.processors) {
                // Fields a and b of the parameters are handed to every processor in array order.
                processor.setVolume(playbackParameters.a, playbackParameters.b);
            }
        }
        return playbackParameters;
    }
}
