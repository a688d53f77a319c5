/*
 * Serializes a begin-frame acknowledgement to and from the Mojo wire format: three 64-bit numbers
 * and a damage flag, all stored inline with no nested structs. decode and encode read and write
 * the same fixed offsets, and deserialize and fromMessage only wrap input in a Decoder.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BeginFrameAck extends Struct {

    /**
     * The layout is an 8-byte header, sourceId at 8, sequenceNumber at 16, frameTime at 24 and
     * hasDamage as bit 0 of byte 32, padded to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public long frameTime;
    public long sequenceNumber;
    public long sourceId;
    public boolean hasDamage;

    public BeginFrameAck(int version) {
        super(STRUCT_SIZE, version);
    }

    public BeginFrameAck() {
        this(0);
    }

    public static BeginFrameAck decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            BeginFrameAck result = new BeginFrameAck(elementsOrVersion);

            // The reads follow wire offsets, not field declaration order; frameTime is declared
            // first but sits last among the longs, at 24.
            result.sourceId = decoder.readLong(8);

            result.sequenceNumber = decoder.readLong(16);

            result.frameTime = decoder.readLong(24);

            // The flag is bit 0 of byte 32; the remaining bits and bytes up to 40 are padding.
            result.hasDamage = decoder.readBoolean(32, 0);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static BeginFrameAck deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static BeginFrameAck fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets must stay identical to the ones decode reads, or sourceId and frameTime
        // would be swapped on the other side.
        encoder0.encode(this.sourceId, 8);
        encoder0.encode(this.sequenceNumber, 16);
        encoder0.encode(this.frameTime, 24);
        encoder0.encode(this.hasDamage, 32, 0);
    }
}
