/*
 * Wraps another audio sink and forwards every call to it, while logging the buffers,
 * discontinuities and configurations it sees as dumpable records in arrival order. dump replays
 * that list into a Dumper, with each record writing its own named, indented block, which gives a
 * text trace of what the sink was fed. lastBuffer ties repeated handleBuffer calls for one buffer
 * to a single record, and flush and reset forget it but keep the list.
 */
package com.naver.zentemex.player.exocompat;

import androidx.annotation.Nullable;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExtendedCapturingAudioSink extends ForwardingAudioSink implements Dumper.Dumpable {

    /**
     * Records only grow, since nothing in this class removes them, so the trace spans flushes and
     * resets.
     */
    public final List<Dumper.Dumpable> dumpables;
    public @Nullable ByteBuffer lastBuffer;

    public ExtendedCapturingAudioSink(AudioSink audioSink) {
        super(audioSink);
        dumpables = new ArrayList<>();
    }

    @Override
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount)
            throws AudioSink.InitializationException, AudioSink.WriteException {
        // The wrapped sink may return false without finishing a buffer, and the same buffer object
        // then comes back. The identity check records it only once: buffer B returned false twice
        // and then true once yields one record.
        if (buffer != lastBuffer) {
            dumpables.add(new DumpableBuffer(buffer, presentationTimeUs));
            lastBuffer = buffer;
        }
        // Clear lastBuffer only once the sink has handled the buffer.
        boolean handled = super
                .handleBuffer(buffer, presentationTimeUs, encodedAccessUnitCount);
        // Only after the buffer has been handled does a later call with the same object count as a
        // new buffer.
        if (handled) {
            lastBuffer = null;
        }
        return handled;
    }

    @Override
    public void flush() {
        // Forgetting the pending buffer means a buffer passed after a flush is recorded again,
        // even if it is the same instance.
        lastBuffer = null;
        super.flush();
    }

    @Override
    public void handleDiscontinuity() {
        dumpables.add(new DumpableDiscontinuity());
        super.handleDiscontinuity();
    }

    @Override
    public void reset() {
        lastBuffer = null;
        super.reset();
    }

    @Override
    public void configure(Format inputFormat, int specifiedBufferSize, @Nullable int[] outputChannels)
            throws AudioSink.ConfigurationException {
        // Only the encoding, channel count and sample rate are logged, and this happens before the
        // wrapped sink sees the format, so a config record appears even if configure then throws.
        dumpables.add(new DumpableConfiguration(inputFormat.pcmEncoding, inputFormat.channelCount, inputFormat.sampleRate));
        super.configure(inputFormat, specifiedBufferSize, outputChannels);
    }

    @Override
    public void dump(Dumper dumper) {
        for (int i = 0; i < dumpables.size(); i++) {
            dumpables.get(i).dump(dumper);
        }
    }

    /** Dumps the state of an input buffer. */
    public static final class DumpableBuffer implements Dumper.Dumpable {

        public final long time;
        public final int hash;

        public DumpableBuffer(ByteBuffer buffer, long time) {
            this.time = time;
            // The hash covers only position to limit. Reading advances the position, so it is
            // restored afterwards and the wrapped sink still receives every byte.
            int bufferPosition = buffer.position();
            byte[] bufferBytes = new byte[buffer.remaining()];
            buffer.get(bufferBytes);
            ((Buffer) buffer).position(bufferPosition);
            this.hash = Arrays.hashCode(bufferBytes);
        }

        @Override
        public void dump(Dumper dumper) {
            dumper
                    .indentBlock("buffer")
                    .addField("time", time)
                    .addField("data", hash)
                    .unindent();
        }
    }

    /** Dumps an AudioSink configuration event. */
    public static final class DumpableConfiguration implements Dumper.Dumpable {

        public final int pcmEncoding;
        public final int channelCount;
        public final int sampleRate;

        public DumpableConfiguration(int pcmEncoding, int channelCount, int sampleRate) {
            this.pcmEncoding = pcmEncoding;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
        }

        @Override
        public void dump(Dumper dumper) {
            dumper
                    .indentBlock("config")
                    .addField("pcmEncoding", pcmEncoding)
                    .addField("channelCount", channelCount)
                    .addField("sampleRate", sampleRate)
                    .unindent();
        }
    }

    /** Dumps a discontinuity event. */
    public static final class DumpableDiscontinuity implements Dumper.Dumpable {

        /**
         * The constructor is private, so only the enclosing sink creates these, from
         * handleDiscontinuity.
         */
        private DumpableDiscontinuity() {}

        @Override
        public void dump(Dumper dumper) {
            dumper
                    .indentBlock("discontinuity")
                    .unindent();
        }
    }
}
