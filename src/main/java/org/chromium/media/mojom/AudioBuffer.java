/*
 * Lays out a buffer of audio as a 48-byte Mojo struct. Five ints for sample format, channel count,
 * sample rate, channel layout and frame count sit at offsets 8 to 24, a boolean is bit 0 of byte
 * 28, a non-nullable TimeDelta pointer is at 32 and a byte-array pointer is at 40. encode writes
 * every field at those offsets. decode validates the header and passes the sample format int to
 * SampleFormat.checkValid.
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
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class AudioBuffer extends Struct {

    /**
     * Trace: the 8-byte header plus five ints (20 bytes) reaches 28, the boolean's slot pads to
     * 32, and two 8-byte pointers end at 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int sampleFormat;

    public int channelCount;
    public int sampleRate;
    public int channelLayout;
    public int frameCount;
    public boolean endOfStream;
    public TimeDelta timestamp;
    public byte[] data;

    public AudioBuffer(int version) {
        super(STRUCT_SIZE, version);
    }

    public AudioBuffer() {
        this(0);
    }

    public static AudioBuffer decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(VERSIONS);
            SampleFormat.checkValid(decoder0.readInt(8));
            // Decoding stops after the sample format; the remaining fields are never read.
            throw null;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AudioBuffer fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static AudioBuffer fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.sampleFormat, 8);
        encoder0.encode(this.channelCount, 12);
        encoder0.encode(this.sampleRate, 16);
        encoder0.encode(this.channelLayout, 20);
        encoder0.encode(this.frameCount, 24);
        // The third argument is the bit index within byte 28.
        encoder0.encode(this.endOfStream, 28, 0);
        encoder0.encode(this.timestamp, 32, false);
        // Flags 0 and length -1 mean no nullable flag and no required element count, so a data
        // array of any length is written.
        encoder0.encode(this.data, 40, 0, -1);
    }
}
