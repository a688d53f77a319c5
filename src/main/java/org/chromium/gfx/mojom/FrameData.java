/*
 * Converts a pair of 64-bit values, a sequence number and a frame time, to and from a 24-byte Mojo
 * struct. decode and encode use the same offsets, 8 and 16, so they must be changed together.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FrameData extends Struct {
    /**
     * The 24 bytes are the 8-byte header plus two 8-byte longs, so no padding is needed.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public long sequenceNumber;
    public long frameTime;

    public FrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    public FrameData() {
        this(0);
    }

    public static FrameData deserialize(ByteBuffer buffer) {
        return FrameData.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static FrameData decode(Decoder decoder0) {
        // A null decoder yields null rather than an exception. deserialize and fromMessage always
        // pass a newly built decoder.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            FrameData result = new FrameData(i);

            // Both values are read as raw longs with no range check, so zero and negative numbers
            // pass through unchanged.
            result.sequenceNumber = d.readLong(8);

            result.frameTime = d.readLong(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FrameData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.sequenceNumber, 8);

        encoder0.encode(this.frameTime, 16);
    }
}
