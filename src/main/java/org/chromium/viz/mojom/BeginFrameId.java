/*
 * Holds a source id and a sequence number as a 24-byte Mojo struct. After the header is validated,
 * decode reads both longs from offsets 8 and 16, and encode writes them back to the same slots.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BeginFrameId extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public long sourceId;

    public long sequenceNumber;

    public BeginFrameId(int version) {
        super(STRUCT_SIZE, version);
    }

    public BeginFrameId() {
        this(0);
    }

    /**
     * Returns null for a null decoder, which lets a caller pass a readPointer result straight in.
     * Otherwise the depth is tracked in try/finally, so it is restored if a read throws.
     */
    public static BeginFrameId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BeginFrameId result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BeginFrameId(mainDataHeader.elementsOrVersion);
            result.sourceId = decoder0.readLong(8);
            result.sequenceNumber = decoder0.readLong(16);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BeginFrameId decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BeginFrameId decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The version-0 header is written first, and the two longs then fill bytes 8 through 23,
        // matching what decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(sourceId, 8);
        encoder0.encode(sequenceNumber, 16);
    }
}
