/*
 * Bridges a tee audio processor to the player's own AudioSink. Each buffer the tee hands over is
 * enqueued on the current sink, and each new format reported through flush is stored and pushed to
 * the sink with configure. The stored format is also given to any sink attached later. Once
 * releaseSink runs, the released flag stops further configuring and enqueuing.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.exoplayer.audio.TeeAudioProcessor;
import com.naver.zentemex.player.AudioSink;
import com.naver.zentemex.utils.Extensions;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioSinkAdapter implements TeeAudioProcessor.AudioBufferSink {

    /**
     * A sampleRate of -1 means no format has been reported yet, and setAudioSink relies on it to
     * skip configuring before the first flush.
     */
    public int sampleRate = -1;
    public int channelCount = -1;
    public int encoding = -1;
    public @Nullable AudioSink audioSink;
    public @NotNull final AtomicBoolean released = new AtomicBoolean(false);

    public final @Nullable AudioSink getAudioSink() {
        return audioSink;
    }

    public final void setAudioSink(@Nullable AudioSink value) {
        // A sink attached after a format is known gets that format at once. For example, after
        // flush(44100, 2, enc), a newly set sink is configured with 44100 Hz and 2 channels.
        if (this.sampleRate != -1 && Extensions.isUnset(this.released)) {
            if (value != null) {
                value.configure(this.sampleRate, this.channelCount, this.encoding);
            }
        }
        this.audioSink = value;
    }


    public final void releaseSink() {
        // getAndSet makes only the first call release the sink, so later calls do nothing.
        if (!this.released.getAndSet(true)) {
            AudioSink audioSink = this.audioSink;
            if (audioSink != null) {
                audioSink.release();
            }
            setAudioSink(null);
        }
    }

    @Override
    public void handleBuffer(@NotNull ByteBuffer buffer) {
        if (Extensions.isUnset(this.released)) {
            AudioSink audioSink = this.audioSink;
            if (audioSink != null) {
                audioSink.enqueue(buffer);
            }
        }
    }

    @Override
    public void flush(int sampleRate, int channelCount, int encoding) {
        // The sink is reconfigured only when a value differs, so a repeated flush with the same
        // rate, channels and encoding leaves it untouched.
        if (!this.released.get()
                && (this.sampleRate != sampleRate
                || this.channelCount != channelCount
                || this.encoding != encoding)) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            AudioSink audioSink = this.audioSink;
            if (audioSink != null) {
                audioSink.configure(this.sampleRate, this.channelCount, this.encoding);
            }
        }
    }
}
