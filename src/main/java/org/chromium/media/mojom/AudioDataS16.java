/*
 * Carries 16-bit audio samples with their channel count, frame count and sample rate in a 32-byte
 * Mojo struct. The three ints sit at offsets 8, 12 and 16, and a pointer to the short array sits
 * at 24. decode reads them in that order without checking any value, and encode writes them back
 * at the same offsets.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AudioDataS16 extends Struct {

    /**
     * The 8-byte header plus three ints (12 bytes) makes 20, padded to 24 so the pointer is
     * 8-aligned; the pointer then ends at 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int channelCount;
    public int frameCount;
    public int sampleRate;
    public short[] samples;

    public AudioDataS16(int version) {
        super(STRUCT_SIZE, version);
    }

    public AudioDataS16() {
        this(0);
    }

    public static AudioDataS16 decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            AudioDataS16 result = new AudioDataS16(mainDataHeader.elementsOrVersion);

            result.channelCount = decoder0.readInt(8);

            result.frameCount = decoder0.readInt(12);

            result.sampleRate = decoder0.readInt(16);

            // With flags 0 and length -1 the array pointer is not nullable and any sample count is
            // read, so this code does not tie samples.length to channelCount or frameCount.
            result.samples = decoder0.readShorts(24, 0, -1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AudioDataS16 fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static AudioDataS16 fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.channelCount, 8);
        encoder0.encode(this.frameCount, 12);
        encoder0.encode(this.sampleRate, 16);
        encoder0.encode(this.samples, 24, 0, -1);
    }
}
